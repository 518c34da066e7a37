/*
 * Holds the offers overview state: a campaign list for the offer pager, one banner and one teaser
 * campaign, an error flag and a banner-loading flag. It overrides the base model's error accessors
 * with its own field.
 */
package com.brasalio.sellanor.vf.offers.overview.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class VfTargetModel extends MvfBaseModel {
    private ArrayList<VfTargetCampaign> angeboteItems;
    /**
     * Backs the overridden isError and setError, so these accessors read and write this field and
     * not any error state the base class keeps.
     */
    private boolean error;
    private VfTargetCampaign bannerItem;
    private boolean loadingBanner;
    private VfTargetCampaign teaserItem;

    public VfTargetCampaign getTeaserItem() {
        return teaserItem;
    }

    public void setTeaserItem(VfTargetCampaign teaserItem) {
        this.teaserItem = teaserItem;
    }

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
