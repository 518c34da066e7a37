/*
 * Holds the result of a target-campaign load: a list of campaign items plus one banner and one
 * teaser campaign, with flags for a failed load and for a banner still loading. It has plain
 * accessors and no logic.
 */
package com.brasalio.sellanor.business.model.service.common.target;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class VfTargetModel extends MvfBaseModel {

    private boolean error;
    /**
     * Null until set; the getter returns the stored list itself, so callers that edit it change
     * this model.
     */
    private ArrayList<VfTargetCampaign> angeboteItems;

    private VfTargetCampaign bannerItem;

    private VfTargetCampaign teaserItem;

    public VfTargetCampaign getTeaserItem() {
        return teaserItem;
    }

    public void setTeaserItem(VfTargetCampaign teaserItem) {
        this.teaserItem = teaserItem;
    }


    private boolean loadingBanner;



    /**
     * Replaces the base error accessors with this class's own field and does not call super.
     */
    @Override
    public boolean isError() {
        return error;
    }

    @Override
    public void setError(boolean error) {
        this.error = error;
    }

    public ArrayList<VfTargetCampaign> getAngeboteItems() {
        return angeboteItems;
    }

    public void setAngeboteItems(ArrayList<VfTargetCampaign> angeboteItems) {
        this.angeboteItems = angeboteItems;
    }

    public VfTargetCampaign getBannerItem() {
        return bannerItem;
    }

    public void setBannerItem(VfTargetCampaign bannerItem) {
        this.bannerItem = bannerItem;
    }

    public boolean isLoadingBanner() {
        return loadingBanner;
    }

    public void setLoadingBanner(boolean loadingBanner) {
        this.loadingBanner = loadingBanner;
    }
}
