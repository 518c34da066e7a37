/*
 * Plain holder for one country's roaming settings: a list of network numbers, the number of the
 * default network, and two default strings, one for voice/SMS and one for data/SMS.
 */
package com.brasalio.sellanor.mvf.roaming.api_model;

import java.util.ArrayList;

public class MvfRoamingCountryModel {

    /**
     * Every field starts as null until its setter runs, so callers must check before iterating
     * networks or unboxing defaultNetwork.
     */
    private ArrayList<Integer> networks;
    private Integer defaultNetwork;
    private String voiceSmsDefault;
    private String dataSmsDefault;

    public ArrayList<Integer> getNetworks() {
        return networks;
    }

    public void setNetworks(ArrayList<Integer> networks) {
        this.networks = networks;
    }

    public Integer getDefaultNetwork() {
        return defaultNetwork;
    }

    public void setDefaultNetwork(Integer defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public String getVoiceSmsDefault() {
        return voiceSmsDefault;
    }

    public void setVoiceSmsDefault(String voiceSmsDefault) {
        this.voiceSmsDefault = voiceSmsDefault;
    }

    public String getDataSmsDefault() {
        return dataSmsDefault;
    }

    public void setDataSmsDefault(String dataSmsDefault) {
        this.dataSmsDefault = dataSmsDefault;
    }
}
