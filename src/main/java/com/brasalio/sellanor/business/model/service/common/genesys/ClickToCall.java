/*
 * Holds a click-to-call reply: Gson fills hotlineNumber from "DNIS" and ttl from "TTL", while
 * isError and genesysStatus can also be set afterwards through setters.
 */
package com.brasalio.sellanor.business.model.service.common.genesys;

import com.google.gson.annotations.SerializedName;

public class ClickToCall {
    private boolean isError;
    @SerializedName("DNIS")
    private String hotlineNumber;
    @SerializedName("TTL")
    private String ttl;
    /**
     * Package-private, so classes in this package can read it directly as well as through the
     * getter.
     */
    GenesysStatus genesysStatus;

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public String getHotlineNumber() {
        return hotlineNumber;
    }

    public GenesysStatus getGenesysStatus() {
        return genesysStatus;
    }

    public void setGenesysStatus(GenesysStatus genesysStatus) {
        this.genesysStatus = genesysStatus;
    }
}
