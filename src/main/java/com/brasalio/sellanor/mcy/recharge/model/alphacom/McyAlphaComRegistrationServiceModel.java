package com.brasalio.sellanor.mcy.recharge.model.alphacom;

import java.io.Serializable;

/**
 * The customer's AlphaComm account and address, with the payment method and amount chosen; passed
 * between the top-up screens in a bundle.
 */
public class McyAlphaComRegistrationServiceModel implements Serializable {
    private String username;
    private String password;
    private String msisdn;
    private String firstname;
    private String lastname;
    private String gender;
    private String street;
    private String houseNumber;
    private String zipcode;
    private String city;
    private String paymentMethod;
    private String paymentCost;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentCost() {
        return paymentCost;
    }

    public void setPaymentCost(String paymentCost) {
        this.paymentCost = paymentCost;
    }
}
