/*
 * Mutable pair of an offering code and an offering name, mapped from JSON by Gson and changeable
 * through the setters.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class FnProduct {
    public String getOfferingCode() {
        return mOfferingCode;
    }

    public void setOfferingCode(String mOfferingCode) {
        this.mOfferingCode = mOfferingCode;
    }

    public String getOfferingName() {
        return mOfferingName;
    }

    public void setOfferingName(String mOfferingName) {
        this.mOfferingName = mOfferingName;
    }

    /**
     * Code and name are set independently; nothing keeps them consistent with each other.
     */
    @SerializedName("offeringCode")
    private String mOfferingCode;


    @SerializedName("offeringName")
    private String mOfferingName;

}
