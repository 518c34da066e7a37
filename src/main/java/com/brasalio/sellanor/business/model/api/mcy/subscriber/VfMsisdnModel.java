package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import java.io.Serializable;

/**
 * A phone number in national form ("0170...") with the contact name shown for it, if any.
 */
public class VfMsisdnModel implements Serializable {
    private String nationalNumber;
    private String name;

    public String getNationalNumber() {
        return nationalNumber;
    }

    public void setNationalNumber(String nationalNumber) {
        this.nationalNumber = nationalNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
