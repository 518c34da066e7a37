/*
 * Phone home banner presenter: loadViewData builds the offer service from a new Dagger component
 * and subscribes a callback that shows a flagged campaign as a banner or an overlay and tracks it
 * by id. The tap and dismiss handlers read the campaign back from that service, so loadViewData
 * must run before any of them.
 */
package com.brasalio.sellanor.presenter.common.homebanner;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.model.service.common.target.VfBannerType;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.banner.VfTargetHomePhoneView;

public class VfHomeBannerPhonePresenter extends VfHomeBannerBasePresenter<VfTargetHomePhoneView> {

    public VfHomeBannerPhonePresenter() {
    }

    @Override
    public void loadViewData() {
        BasePresenterSubscriber<VfTargetCampaign> presenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {

            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                // Skips null campaigns, campaigns with isShowBanner false, and results arriving
                // after the view detached.
                if (isViewAttached() && vfTargetCampaign != null && vfTargetCampaign.isShowBanner()) {
                    String bannerType = vfTargetCampaign.getBannerType();
                    if (bannerType != null) {
                        // Types are compared with enum constant names, so only the exact strings
                        // banner or overlay match; null or any other value falls back to the
                        // banner, e.g. "Overlay" shows a banner.
                        if (bannerType.equals(VfBannerType.banner.name())) {
                            showBanner(vfTargetCampaign);
                        } else if (bannerType.equals(VfBannerType.overlay.name())) {
                            showOverlay(vfTargetCampaign);
                        } else {
                            showBanner(vfTargetCampaign);
                        }
                    } else {
                        showBanner(vfTargetCampaign);
                    }
                }
            }
        };

        // Kept in the field so the later tap and dismiss handlers can read the campaign from it.
        bannerService = DaggerVfOfferServiceComponent.create().getOfferService();
        bannerService.subscribePresenterSubscriber(presenterSubscriber, null, false);
    }

    private void showBanner(VfTargetCampaign vfTargetCampaign) {
        String imageUrl = vfTargetCampaign.getBanner_image_filename(getView().getContext());
        getView().showBanner(imageUrl);
        getView().trackShowBanner(vfTargetCampaign.getId());
    }

    @Override
    protected void showOverlay(VfTargetCampaign vfTargetCampaign) {
        String imageUrl = vfTargetCampaign.getBanner_image_filename(getView().getContext());
        getView().showOverlay(imageUrl);
        getView().trackShowOverlay(vfTargetCampaign.getId());
    }

    @Override
    public void dismissView() {
        // Same steps as the inherited version, without an attachment check.
        VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
        bannerService.saveBannerOffline(vfTargetCampaign);
    }

    @Override
    public void onOfferViewClicked() {
        if (isViewAttached()) {
            VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
            // No null check here, so goToOffer receives whatever campaign the service holds.
            getView().goToOffer(vfTargetCampaign);
        }
    }

    public void handleDismiss() {
        if (isViewAttached()) {
            VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
            getView().handleDismiss();;
        }
    }

    public void dismissOverlay() {
        if (isViewAttached()) {
            VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
            // Overlay dismissal reuses dismissView, saving the campaign offline just like a banner
            // dismissal.
            dismissView();
        }
    }

    public void handleOnBannerClicked() {
        if (isViewAttached()) {
            VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
            // Banner and overlay taps both end in onOfferViewClicked.
            onOfferViewClicked();
        }
    }

    public void handleOnOverlayClicked() {
        if (isViewAttached()) {
            VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
            onOfferViewClicked();
        }
    }
}
