/*
 * Drives the details screen for a prolongation offer. Loading view data only sets up and reveals
 * the fragment. The primary button shows a loading state and asks a prolongation service to act on
 * the chosen campaign. The service comes from a Dagger component created on each click. The
 * subscriber's result turns into a success or failure message. Tracking is sent right after
 * subscribing, and any exception it throws is swallowed so the click handling still completes.
 */
package com.brasalio.sellanor.vf.offers.details.presenter;

import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfAngeboteProlongationServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteProlongationResult;
import com.brasalio.sellanor.vf.offers.details.view.MvfAngeboteDetailsProlongationFragment;
import com.brasalio.sellanor.vf.offers.OffersUtilsKt;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class MvfAngeboteDetailsProlongationPresenter extends VfAngeboteBaseDetailsPresenter<MvfAngeboteDetailsProlongationFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().initUI();
            getView().showContent();
        }
    }

    /**
     * button1 title is the button title of the campaign object
     */
    @Override
    public String getButton1Title(VfTargetCampaign targetCampaign) {
        return targetCampaign.getObject().getBtn1_title();
    }

    @Override
    public void onButton1Clicked(VfTargetCampaign targetCampaign) {
        getView().showLoading();
        // Loading is shown before the request so the view stays busy until onNext replaces it with
        // a message.
        DaggerVfAngeboteProlongationServiceComponent.create().getVfAngeboteProlongationService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<VfAngeboteProlongationResult>(this) {
                    @Override
                    public void onNext(VfAngeboteProlongationResult vfAngeboteProlongationResult) {
                        // Only the exact string "ok" counts as success; any other result shows the
                        // failure message.
                        if (vfAngeboteProlongationResult.getResult().equals("ok")) {
                            getView().showContent();
                            getView().showSuccessMessage();
                        } else {
                            getView().showFailureMessage();
                        }
                    }
                }, targetCampaign);

        // tracking; failures are ignored
        try {
            HashMap<String, String> trackingDataMaps = new HashMap<>();
            String trackingTypeStr = OffersUtilsKt
                    .convertCampaignTypeToTrackingTypeStr(targetCampaign);
            trackingDataMaps.put("vf.OfferID", targetCampaign.getId());
            // The title stays empty when the campaign has no object, so the offer name then falls
            // back to the campaign id.
            String str = "";
            if(targetCampaign.getObject() != null) {
                str = targetCampaign.getObject().getTitle();
            }
            trackingDataMaps
                    .put("vf.OfferName",
                            (StringUtils.isEmpty(str) ? targetCampaign.getId() : str));
            trackingDataMaps.put("vf.OfferActionType", "prolongation");
            // The offer type is added only when the campaign type maps to a non-empty tracking
            // string.
            if (!StringUtils.isEmpty(trackingTypeStr)) {
                trackingDataMaps.put("vf.OfferType", trackingTypeStr);
            }
            TrackingManager.getInstance().trackPageEvent("offer:action", trackingDataMaps);
        } catch (Exception ignored) {
        }
    }
}
