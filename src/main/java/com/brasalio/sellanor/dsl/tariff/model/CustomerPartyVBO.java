/*
 * Mutable holder for one customer party entry: its details, its services and a type string, filled
 * by Gson or through the setters.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class CustomerPartyVBO {

    public Details getDetails() {
        return mDetails;
    }

    public void setDetails(Details mDetails) {
        this.mDetails = mDetails;
    }

    public Services getServices() {
        return mServices;
    }

    public void setServices(Services mServices) {
        this.mServices = mServices;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }


    /**
     * Any of the three fields stays null when the JSON lacks its key.
     */
    @SerializedName("details")
    private Details mDetails;

    @SerializedName("services")
    private Services mServices;


    @SerializedName("type")
    private String mType;

}
