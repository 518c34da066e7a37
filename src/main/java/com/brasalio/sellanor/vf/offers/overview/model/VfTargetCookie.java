/*
 * Holds an msisdn together with an smcCookie string.
 */
package com.brasalio.sellanor.vf.offers.overview.model;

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
