/*
 * Plain holder for one roaming country's network identifiers, a default network, and voice and
 * data SMS default texts; it does no parsing or validation of its own.
 */
package com.brasalio.sellanor.business.model.api.mvf.roaming;

import java.util.ArrayList;

public class MvfRoamingCountryModel {

    /**
     * Stored and returned by reference, so a caller that edits this list changes this model's
     * state.
     */
    private ArrayList<Integer> networks;
    /**
     * Boxed Integer, so it can be null when unset, unlike a primitive int.
     */
    private Integer defaultNetwork;
    private String voiceSmsDefault;
    private String dataSmsDefault;

    /**
     * Getter
     *
     */
    public ArrayList<Integer> getNetworks() {
        return networks;
    }

    public Integer getDefaultNetwork() {
        return defaultNetwork;
    }

    public String getVoiceSmsDefault() {
        return voiceSmsDefault;
    }

    public String getDataSmsDefault() {
        return dataSmsDefault;
    }

    /**
     * Setter
     *
     */
    public void setNetworks(ArrayList<Integer> networks) {
        this.networks = networks;
    }

    public void setDefaultNetwork(Integer defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public void setVoiceSmsDefault(String voiceSmsDefault) {
        this.voiceSmsDefault = voiceSmsDefault;
    }

    public void setDataSmsDefault(String dataSmsDefault) {
        this.dataSmsDefault = dataSmsDefault;
    }
}
