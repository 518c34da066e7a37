/*
 * Drives the tablet home banner. loadViewData gets the offer service and subscribes a presenter
 * subscriber whose onNext shows an overlay only when the campaign is flagged to show a banner and
 * its banner type name parses to overlay. showOverlay passes the campaign's image filename to the
 * view and reports the campaign id for tracking. The click and dismiss handlers read the campaign
 * held by bannerService, which loadViewData assigns, so it must run before them.
 */
package com.brasalio.sellanor.vf.home_banner.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeTabletView;
import com.brasalio.sellanor.vf.offers.details.model.VfBannerType;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

public class VfHomeBannerTabletPresenter extends VfHomeBannerBasePresenter<VfTargetHomeTabletView> {

    @Override
    public void loadViewData() {
        // A new service is created on each call, replacing any earlier one in bannerService.
        bannerService = DaggerVfOfferServiceComponent.create().getOfferService();

        BasePresenterSubscriber<VfTargetCampaign> observable = new BasePresenterSubscriber<VfTargetCampaign>(this) {

            @Override
            public void onNext(VfTargetCampaign targetCampaign) {
                if(isViewAttached()) {
                    // A null campaign, or one not flagged to show a banner, produces no view
                    // change.
                    if (targetCampaign != null && targetCampaign.isShowBanner()) {
                        VfBannerType bannerType = null;
                        String typeName = targetCampaign.getBannerType();
                        // valueOf throws for names that match no constant, so an unknown type such
                        // as a misspelled name leaves bannerType null and nothing is shown.
                        try{
                            if(typeName!=null) {
                                bannerType = VfBannerType.valueOf(typeName);
                            }
                        }catch (Exception e){
                            // an unknown banner type is ignored
                        }
                        if (bannerType != null) {
                            // Any banner type other than overlay is parsed but not acted on here.
                            if (bannerType.equals(VfBannerType.overlay)) {
                                showOverlay(targetCampaign);
                            }
                        }
                    }
                }
            }
        };

        bannerService.subscribePresenterSubscriber(observable,null,false);
    }

    @Override
    protected void showOverlay(VfTargetCampaign targetCampaign) {
        if(isViewAttached()) {
            // Campaigns of type Angebote never show an overlay on tablets.
            if (!targetCampaign.getCampaignType().equals(VfTargetCampaign.PostpaidCampaignType.Angebote)) {
                // The filename is resolved against the view's Context before the view is updated.
                String targetBannerVerticalImageName = targetCampaign.getBanner_image_filename(getView().getContext());
                getView().showOverlay(targetBannerVerticalImageName);
                getView().trackShowOverlay(targetCampaign.getId());
            }
        }
    }

    @Override
    public void onOfferViewClicked() {
        if(isViewAttached()) {
            // The campaign is read again from the service at click time, not taken from onNext.
            VfTargetCampaign targetCampaign = bannerService.getTargetCampaign();
            if(targetCampaign!=null)
                getView().goToOfferDetails(targetCampaign);
        }
    }

    public void handleDismissOverlay() {

        if(isViewAttached()) {
            VfTargetCampaign targetCampaign = bannerService.getTargetCampaign();
            // Dismissal is skipped while the service holds no campaign.
            if (targetCampaign != null) {
                dismissView();
            }
        }
    }

}
