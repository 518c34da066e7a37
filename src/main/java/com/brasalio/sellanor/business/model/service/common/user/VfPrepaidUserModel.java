/*
 * Holds per-user data for a prepaid login on top of VfLoggedUserModel: three alphaCom strings, two
 * opt-in flags, a list of PontisOfferFlag entries and the last Pontis activity id. Every accessor
 * reads or writes one field with no checks, so null and empty values pass straight through.
 */
package com.brasalio.sellanor.business.model.service.common.user;

import java.util.ArrayList;

public class VfPrepaidUserModel extends VfLoggedUserModel
{
    private String alphaComMsisdn;

    private String alphaComEmail;

    private String alphaComPassword;

    /**
     * Starts true, unlike toppingsOptedIn, which starts false as a plain boolean field.
     */
    private boolean nullOptIn = true;

    private boolean toppingsOptedIn;

    /**
     * Null until setPontisOfferFlags is called; the getter returns this same list, so callers that
     * change it change the model.
     */
    private ArrayList<PontisOfferFlag> pontisOfferFlags;

    /**
     * Protected, so subclasses may assign it directly without going through the setter.
     */
    protected String lastPontisActivityId;

    /**
     * Public mutable fields with defaults read = false and id = null.
     */
    public static class PontisOfferFlag {
        public boolean read;
        public String id;
    }

    public String getAlphaComMsisdn()
    {
        return alphaComMsisdn;
    }

    public void setAlphaComMsisdn(String alphaComMsisdn)
    {
        this.alphaComMsisdn = alphaComMsisdn;
    }

    public String getAlphaComEmail()
    {
        return alphaComEmail;
    }

    public void setAlphaComEmail(String alphaComEmail)
    {
        this.alphaComEmail = alphaComEmail;
    }

    public String getAlphaComPassword()
    {
        return alphaComPassword;
    }

    public void setAlphaComPassword(String alphaComPassword)
    {
        this.alphaComPassword = alphaComPassword;
    }

    public boolean isToppingsOptedIn() {
        return toppingsOptedIn;
    }

    public void setToppingsOptedIn(boolean toppingsOptedIn) {
        this.toppingsOptedIn = toppingsOptedIn;
    }

    public boolean isNullOptIn() {
        return nullOptIn;
    }

    public void setNullOptIn(boolean nullOptIn) {
        this.nullOptIn = nullOptIn;
    }

    public ArrayList<PontisOfferFlag> getPontisOfferFlags() {
        return pontisOfferFlags;
    }

    public void setPontisOfferFlags(ArrayList<PontisOfferFlag> pontisOfferFlags) {
        this.pontisOfferFlags = pontisOfferFlags;
    }

    public String getLastPontisActivityId() {
        return lastPontisActivityId;
    }

    public void setLastPontisActivityId(String id) {
        this.lastPontisActivityId = id;
    }
}
