/*
 * Holds two lists of target campaigns, default and Angebote, each starting empty so size() works
 * at once; the setters keep the passed list itself, so passing null makes its getter return null.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.model;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import java.util.ArrayList;

public class VfAggregatedAngeboteModel {

    private ArrayList<VfTargetCampaign> defaultCampaigns = new ArrayList<>();
    private ArrayList<VfTargetCampaign> angeboteCampaigns = new ArrayList<>();

    public ArrayList<VfTargetCampaign> getDefaultCampaigns() {
        return defaultCampaigns;
    }

    public void setDefaultCampaigns(ArrayList<VfTargetCampaign> defaultCampaigns) {
        this.defaultCampaigns = defaultCampaigns;
    }

    public ArrayList<VfTargetCampaign> getAngeboteCampaigns() {
        return angeboteCampaigns;
    }

    public void setAngeboteCampaigns(ArrayList<VfTargetCampaign> angeboteCampaigns) {
        this.angeboteCampaigns = angeboteCampaigns;
    }
}
