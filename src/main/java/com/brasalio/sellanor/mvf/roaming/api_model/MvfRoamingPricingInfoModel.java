package com.brasalio.sellanor.mvf.roaming.api_model;

import java.util.HashMap;

/**
 * The offer's price texts, keyed by the pricing keys that each network names for data and voice.
 */
public class MvfRoamingPricingInfoModel {
    private HashMap<String, String> data;
    private HashMap<String, String> voice;

    public HashMap<String, String> getData() {
        return data;
    }

    public HashMap<String, String> getVoice() {
        return voice;
    }
}
