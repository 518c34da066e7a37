/*
 * Holds the parsed offers-history response: Gson maps the JSON "data" array onto this list of
 * target campaigns, which stays null when that field is missing.
 */
package com.brasalio.sellanor.vf.offers.history.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import java.util.ArrayList;

public class OffersHistoryModel {

    @SerializedName("data")
    @Expose
    private ArrayList<VfTargetCampaign> targetCampaigns = null;

    public ArrayList<VfTargetCampaign> getTargetCampaigns() {
        return targetCampaigns;
    }

    public void setTargetCampaigns(ArrayList<VfTargetCampaign> targetCampaigns) {
        this.targetCampaigns = targetCampaigns;
    }
}
