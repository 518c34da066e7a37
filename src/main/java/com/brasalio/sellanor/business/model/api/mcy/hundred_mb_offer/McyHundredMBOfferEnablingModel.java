/*
 * Holds one flag, starting false, that says whether a campaign dialog should be shown, read and
 * written through a plain getter and setter.
 */
package com.brasalio.sellanor.business.model.api.mcy.hundred_mb_offer;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyHundredMBOfferEnablingModel extends McyBaseModel {

    private boolean showCampaignDialog;

    public McyHundredMBOfferEnablingModel() {
    }

    public boolean isShowCampaignDialog() {
        return showCampaignDialog;
    }

    public void setShowCampaignDialog(boolean showCampaignDialog) {
        this.showCampaignDialog = showCampaignDialog;
    }
}
