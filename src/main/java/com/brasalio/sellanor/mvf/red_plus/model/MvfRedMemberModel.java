/*
 * Describes one member of a shared-data group as a mobile user. To the inherited user fields it
 * adds contact status, usage figures, unlimited flags, an expiration date, multi-SIM naming and a
 * group id. It is Serializable so it can be written out and restored as a whole. setName and
 * getDisplayName work with the inherited name parts: setName puts the whole name in the given name
 * and blanks the surname, and getDisplayName falls back to the formatted number when a part is
 * missing or the combined name is the literal "null null".
 */
package com.brasalio.sellanor.mvf.red_plus.model;

import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import java.io.Serializable;

public class MvfRedMemberModel extends VfMobileUserModel implements Serializable{

    private boolean existedInContacts;
    /**
     * Set on its own, apart from the unlimited flag below; no code here keeps the two in step.
     */
    private boolean hasUnlimited;
    private String imageUrl;
    /**
     * Usage as text, kept apart from the numeric used, remaining and total figures.
     */
    private String usedQuota;
    private String usageDescription;
    private float limitValue;
    /**
     * Used, remaining and total are set independently; nothing here derives remaining from total
     * minus used, so whoever fills them must keep them consistent.
     */
    private float used;
    private float remaining;
    private float total;
    private boolean unlimited;
    private boolean editted;
    private String expirationDate;
	
	private String multiSimName;
    private String multiSimDes;
    private boolean isMultiSim;
    private String multiSimGivenName;
    private boolean multiSimNameEdited;
	
    private long groupID;

	public boolean isExistedInContacts() {
        return existedInContacts;
    }

    public void setExistedInContacts(boolean existedInContacts) {
        this.existedInContacts = existedInContacts;
    }
    public boolean isHasUnlimited() {
        return hasUnlimited;
    }

    public void setHasUnlimited(boolean hasUnlimited) {
        this.hasUnlimited = hasUnlimited;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getGroupID() {
        return groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public String getUsedQuota() {
        return usedQuota;
    }
    public void setUsedQuota(String usedQuota) {
        this.usedQuota = usedQuota;
    }
    public String getUsageDescription() {
        return usageDescription;
    }
    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }
    public float getLimitValue() {
        return limitValue;
    }
    public void setLimitValue(float limitValue) {
        this.limitValue = limitValue;
    }
    public float getUsed() {
        return used;
    }
    public void setUsed(float used) {
        this.used = used;
    }
    public float getRemaining() {
        return remaining;
    }
    public void setRemaining(float remaining) {
        this.remaining = remaining;
    }
    public float getTotal() {
        return total;
    }
    public void setTotal(float total) {
        this.total = total;
    }
    public boolean isUnlimited() {return unlimited;}
    public void setUnlimited(boolean unlimited) {this.unlimited = unlimited;}

    /**
     * Stores the whole name as the given name. A null name sets both parts to null, which makes
     * getDisplayName fail its null checks and show the number instead.
     */
    public void setName(String name)
    {
        if (name != null)
        {
            setGivenName(name);
            // The surname is empty rather than null, so getDisplayName's surname null check still
            // passes.
            setSurName("");
        }
        else
        {
            setGivenName(null);
            setSurName(null);
        }
    }

    public boolean isEditted() {
        return editted;
    }

    public void setEditted(boolean editted) {
        this.editted = editted;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
    /**
     * Returns the inherited combined name only when both parts are non-null and the name is not
     * the literal "null null"; otherwise it returns the formatted number. Example: after
     * setName("Ana") the parts are "Ana" and "", so the name is shown; after setName(null) the
     * number is shown.
     */
    public String getDisplayName()
    {
        if (getGivenName() != null && getSurName() != null && !super.getName().equals("null null"))
            return super.getName();
        else
            return getFormattedMsisdn();
    }
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
	
	public String getMultiSimName() {
        return multiSimName;
    }

    public void setMultiSimName(String multiSimName) {
        this.multiSimName = multiSimName;
    }

    public String getMultiSimDes() {
        return multiSimDes;
    }

    public void setMultiSimDes(String multiSimDes) {
        this.multiSimDes = multiSimDes;
    }

    public boolean isMultiSim() {
        return isMultiSim;
    }

    public void setMultiSim(boolean multiSim) {
        isMultiSim = multiSim;
    }

    public String getMultiSimGivenName() {
        return multiSimGivenName;
    }

    public void setMultiSimGivenName(String multiSimGivenName) {
        this.multiSimGivenName = multiSimGivenName;
    }

    public boolean isMultiSimNameEdited() {
        return multiSimNameEdited;
    }

    public void setMultiSimNameEdited(boolean multiSimNameEdited) {
        this.multiSimNameEdited = multiSimNameEdited;
    }
}
