/*
 * Builds an address to send to the API: a static nested record whose fields start as empty
 * strings, wrapped by getters and setters that forward to it. setBaseAddress() must be called
 * first, because it is the only place the record is created. Any other accessor called before that
 * throws a NullPointerException. Country code and the two phone number parts have no backing field
 * and always return an empty string.
 */
package com.brasalio.sellanor.mvf.customer_data.api_model;

import java.io.Serializable;

public class MvfUpdateAddressModel {
    private BaseAddress address;

    /**
     * Replaces any existing record with a fresh one, so calling it again discards every value set
     * so far.
     */
    public void setBaseAddress() {
        address = new BaseAddress();
    }

    /**
     * Returns the live record itself, so edits made through it show up in this wrapper's getters.
     */
    public BaseAddress getBaseAddress() {
        return address;
    }

    public String getSalutation() {
        return address.Salutation;
    }

    public String getTitle() {
        return address.Title;
    }

    public void setTitle(String title) {
        address.Title = title;
    }

    public void setSalutation(String salutation) {
        address.Salutation = salutation;
    }

    public String getFirstName() {
        return address.FirstName;
    }

    public void setFirstName(String firstName) {
        address.FirstName = firstName;
    }

    public String getLastName1() {
        return address.LastName1;
    }

    public void setLastName1(String lastName1) {
        address.LastName1 = lastName1;
    }

    public String getLastName2() {
        return address.LastName2;
    }

    public void setLastName2(String lastName2) {
        address.LastName2 = lastName2;
    }

    public String getLastName3() {
        return address.LastName3;
    }

    public void setLastName3(String lastName3) {
        address.LastName3 = lastName3;
    }

    public String getStreetName() {
        return address.StreetName;
    }

    public void setStreetName(String streetName) {
        address.StreetName = streetName;
    }

    public String getHouseNumber() {
        return address.HouseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        address.HouseNumber = houseNumber;
    }

    public String getCountryCode() {
        return "";
    }

    public String getPostCode() {
        return address.PostCode;
    }

    public void setPostCode(String postCode) {
        address.PostCode = postCode;
    }

    public String getCity() {
        return address.City;
    }

    public void setCity(String city) {
        address.City = city;
    }

    public String getPhoneNumber() {
        return address.PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        address.PhoneNumber = phoneNumber;
    }

    public String getPhoneNumberNdc() {
        return "";
    }

    public String getPhoneNumberSn() {
        return "";
    }

    public String getEmail() {
        return address.Email;
    }

    public void setEmail(String email) {
        address.Email = email;
    }

    /**
     * Static, unlike the read model's inner class, so it can be created without an enclosing
     * wrapper. Each field starts as an empty string, so an untouched field yields an empty string
     * rather than null.
     */
    public static class BaseAddress implements Serializable {
        private String Salutation = "";
        private String Title = "";
        private String FirstName = "";
        private String LastName1 = "";
        private String LastName2 = "";
        private String LastName3 = "";
        private String StreetName = "";
        private String HouseNumber = "";
        private String PostCode = "";
        private String City = "";
        private String PhoneNumber = "";
        private String Email = "";
    }
}
