/*
 * Mutable holder that pairs an msisdn string with an smcCookie string, with plain getters and
 * setters and no other logic.
 */
package com.brasalio.sellanor.business.model.service.common.target;

public class VfTargetCookie {
    String msisdn;
    String smcCookie;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSmcCookie() {
        return smcCookie;
    }

    public void setSmcCookie(String smcCookie) {
        this.smcCookie = smcCookie;
    }
}
