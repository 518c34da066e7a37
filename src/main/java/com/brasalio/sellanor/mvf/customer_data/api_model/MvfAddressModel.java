/*
 * Wraps a single nested address record and exposes its fields through getters and a few setters
 * that read and write that inner object directly. No code here assigns the address field, so it
 * has to be filled in from outside, for example by a reflective parser, before any accessor runs.
 * Until then every accessor throws a NullPointerException.
 */
package com.brasalio.sellanor.mvf.customer_data.api_model;

import java.io.Serializable;

/**
 * The address wrapper model.
 * <br>
 * Contains the address parsed from the api.
 */
public class MvfAddressModel {
    /**
     * Shared target of every accessor. Setters change this object in place, so anyone holding the
     * same wrapper sees the change.
     */
    private BaseAddress address;

    public String getSalutation() {
        return address.salutation;
    }

    public String getFirstName() {
        return address.firstName;
    }

    public void setFirstName(String firstName) {
        this.address.firstName = firstName;
    }

    public String getLastName1() {
        return address.lastName1;
    }

    public String getLastName2() {
        return address.lastName2;
    }

    public String getLastName3() {
        return address.lastName3;
    }

    public String getStreetName() {
        return address.streetName;
    }

    public String getHouseNumber() {
        return address.houseNumber;
    }

    public String getCountryCode() {
        return address.countryCode;
    }

    public String getPostCode() {
        return address.postCode;
    }

    public void setPostCode(String postCode) {
        this.address.postCode = postCode;
    }

    public String getCity() {
        return address.city;
    }

    public void setCity(String city) {
        this.address.city = city;
    }

    public void setPhoneNumber(String phoneNumber) {
        address.phoneNumber = phoneNumber;
    }

    public String getPhoneNumberNdc() {
        return address.phoneNumberNdc;
    }

    public String getPhoneNumberSn() {
        return address.phoneNumberSn;
    }

    public String getEmail() {
        return address.email;
    }

    public void setEmail(String email) {
        this.address.email = email;
    }

    /**
     * Base class containing address properties.
     */
    public class BaseAddress implements Serializable{
        /**
         * Non-static inner class, so each instance is tied to an enclosing MvfAddressModel. All
         * fields are private and are reached only through the outer class's accessors.
         */
        private String salutation;
        private String firstName;
        private String lastName1;
        private String lastName2;
        private String lastName3;
        private String streetName;
        private String houseNumber;
        private String countryCode;
        private String postCode;
        private String city;
        private String phoneNumber;
        private String phoneNumberNdc;
        private String phoneNumberSn;
        private String email;
    }
}
