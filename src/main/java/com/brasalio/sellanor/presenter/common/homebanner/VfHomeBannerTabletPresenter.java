/*
 * Tablet home banner presenter: loadViewData subscribes to the offer service and only ever shows
 * an overlay, never a banner, for campaigns whose type parses to the overlay constant and whose
 * campaign type is not Angebote. Taps open offer details and dismissals save the campaign offline,
 * both only when the service holds a campaign.
 */
package com.brasalio.sellanor.presenter.common.homebanner;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.model.service.common.target.VfBannerType;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.banner.VfTargetHomeTabletView;

public class VfHomeBannerTabletPresenter extends VfHomeBannerBasePresenter<VfTargetHomeTabletView> {

	@Override
	public void loadViewData() {
		BasePresenterSubscriber<VfTargetCampaign> presenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {

			@Override
			public void onNext(VfTargetCampaign vfTargetCampaign) {
				if (isViewAttached() && vfTargetCampaign != null && vfTargetCampaign.isShowBanner()) {
					String bannerType = vfTargetCampaign.getBannerType();
					VfBannerType vfBannerType = null;
					if (bannerType != null) {
						try {
							// valueOf throws for any string that is not an exact constant name,
							// e.g. "Overlay", leaving vfBannerType null so nothing is shown.
							vfBannerType = VfBannerType.valueOf(bannerType);
						} catch (Exception e) {
						}
					}
					if (vfBannerType != null && vfBannerType.equals(VfBannerType.overlay)) {
						showOverlay(vfTargetCampaign);
					}
				}
			}
		};

		bannerService = DaggerVfOfferServiceComponent.create().getOfferService();
		bannerService.subscribePresenterSubscriber(presenterSubscriber, null, false);
	}

	@Override
	protected void showOverlay(VfTargetCampaign vfTargetCampaign) {
		if (isViewAttached()) {
			VfTargetCampaign.PostpaidCampaignType campaignType = vfTargetCampaign.getCampaignType();
			// getCampaignType must not return null here, since equals is called on it.
			if (!campaignType.equals(VfTargetCampaign.PostpaidCampaignType.Angebote)) {
				String imageUrl = vfTargetCampaign.getBanner_image_filename(getView().getContext());
				getView().showOverlay(imageUrl);
				getView().trackShowOverlay(vfTargetCampaign.getId());
			}
		}
	}

	@Override
	public void onOfferViewClicked() {
		if (isViewAttached()) {
			VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
			// A null campaign from the service makes the tap do nothing.
			if (vfTargetCampaign != null) {
				getView().goToOfferDetails(vfTargetCampaign);
			}
		}
	}

	public void handleDismissOverlay() {
		if (isViewAttached()) {
			VfTargetCampaign vfTargetCampaign = bannerService.getTargetCampaign();
			if (vfTargetCampaign != null) {
				dismissView();
			}
		}
	}
}
