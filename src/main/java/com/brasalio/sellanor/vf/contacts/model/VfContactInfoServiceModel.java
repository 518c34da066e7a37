package com.brasalio.sellanor.vf.contacts.model;

/**
 * One phone book contact: id, name, cleaned number and photo uris.
 */
public class VfContactInfoServiceModel {

    private String contactID;
    private String contactName;
    private String contactNumber;
    private String contactPhoto;
    private String contactThumbPhoto;

    public String getContactID() {
        return contactID;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactPhoto() {
        return contactPhoto;
    }

    public void setContactPhoto(String contactPhoto) {
        this.contactPhoto = contactPhoto;
    }

    public String getContactThumbPhoto() {
        return contactThumbPhoto;
    }

    public void setContactThumbPhoto(String contactThumbPhoto) {
        this.contactThumbPhoto = contactThumbPhoto;
    }
}
