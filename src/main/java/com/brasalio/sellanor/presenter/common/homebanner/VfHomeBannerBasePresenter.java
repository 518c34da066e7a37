/*
 * Shared base for home banner presenters: each subclass loads a campaign into bannerService and
 * decides how it is shown and what a tap does, while dismissView saves the service's current
 * campaign offline.
 */
package com.brasalio.sellanor.presenter.common.homebanner;

import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.common.homebanner.VfOfferService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.custom.banner.VfTargetHomeView;

public abstract class VfHomeBannerBasePresenter<V extends VfTargetHomeView> extends BasePresenter<V> {

    protected static final String TAG = "HomeBanner: ";

    /**
     * Set by each subclass in loadViewData; dismissView reads it, so loading must come first.
     */
    protected VfOfferService bannerService;

    public abstract void onOfferViewClicked();
    protected abstract void showOverlay(VfTargetCampaign vfTargetCampaign);

    public void dismissView() {
        VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
        bannerService.saveBannerOffline(vfTargetCampaign);
    }
}
