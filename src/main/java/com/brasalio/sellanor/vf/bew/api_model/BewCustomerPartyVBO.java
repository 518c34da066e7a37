package com.brasalio.sellanor.vf.bew.api_model;

/**
 * One customer party entry of the BEW terms body (VfBewUpdateTermsBodyModel): its details, type
 * ("mobile" or "fixednet") and marketing preferences.
 */
public class BewCustomerPartyVBO {

    private Details details;
    private String type;
    private BewMarketingPreferences marketingPreferences;

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BewMarketingPreferences getMarketingPreferences() {
        return marketingPreferences;
    }

    public void setMarketingPreferences(BewMarketingPreferences marketingPreferences) {
        this.marketingPreferences = marketingPreferences;
    }
}
