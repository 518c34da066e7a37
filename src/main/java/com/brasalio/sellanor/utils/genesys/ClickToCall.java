/*
 * Holds a click-to-call response read by Gson, with the JSON keys DNIS and TTL mapped to the
 * hotline number and ttl fields. The error flag and Genesys status are set through setters.
 */
package com.brasalio.sellanor.utils.genesys;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public class ClickToCall {

    private boolean isError;

    @SerializedName("DNIS")
    private String hotlineNumber;

    @SerializedName("TTL")
    private String ttl;
    /**
     * Has no serialized name, so Gson matches it by its field name.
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
