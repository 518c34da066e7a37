/*
 * Holds the result of a click-to-call request. Gson fills the hotline number and TTL from the
 * "DNIS" and "TTL" JSON keys. The service sets the error flag and attaches the Genesys
 * availability status before passing the object to its listener.
 */
package com.ixvoza.vis.onlinesupport.click_to_call;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public class ClickToCall {
    @SerializedName("DNIS")
    private String hotlineNumber;
    private boolean isError;
    @SerializedName("TTL")
    private String ttl;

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
