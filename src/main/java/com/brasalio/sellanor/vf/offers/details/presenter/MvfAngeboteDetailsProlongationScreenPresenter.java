/*
 * Presents the prolongation offer details screen. Loading only initialises the view and shows its
 * content. The first button starts a prolongation request for the campaign and then sends an
 * "offer:action" tracking event. The request's result picks a success or failure message on the
 * view. The tracking step runs once the subscribe call returns, so it does not depend on that
 * result.
 */
package com.brasalio.sellanor.vf.offers.details.presenter;

import android.view.View;

import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfAngeboteProlongationServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.OffersUtilsKt;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteProlongationResult;
import com.brasalio.sellanor.vf.offers.details.view.MvfAngeboteDetailsProlongationFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class MvfAngeboteDetailsProlongationScreenPresenter extends VfAngeboteBaseDetailsScreenPresenter<MvfAngeboteDetailsProlongationFragment>{
    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            getView().initUI();
            getView().showContent();
        }
    }

    @Override
    public String getButton1Title(VfTargetCampaign campaign){
        return campaign.getObject().getBtn1_title();
    }

    @Override
    public void onButton1Clicked(VfTargetCampaign campaign, View view) {
        // Loading stays visible until onNext runs; only the "ok" branch switches the view back to
        // content, while the failure branch just shows its message.
        getView().showLoading();
        DaggerVfAngeboteProlongationServiceComponent.create().getVfAngeboteProlongationService().subscribePresenterSubscriber(new BasePresenterSubscriber<VfAngeboteProlongationResult>(this){

            @Override
            public void onNext(VfAngeboteProlongationResult vfAngeboteProlongationResult) {
                // The match is exact and case-sensitive: any result string other than "ok" counts
                // as a failure.
                if(vfAngeboteProlongationResult.getResult().equals("ok")) {
                    getView().showContent();
                    getView().showSuccessMessage();
                } else {
                    getView().showFailureMessage();
                }
            }
        },campaign);
        // Any exception while building or sending the tracking event is reported to Crashlytics
        // and printed, so it never escapes the click handler.
        try {
            HashMap<String, String> trackingData = new HashMap<>();
            String cType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(campaign);
            trackingData.put("vf.OfferID",campaign.getId());
            String cName = "";
            if(campaign.getObject() != null) {
                cName = campaign.getObject().getTitle();
            }
            // The name falls back to the campaign id when the object is missing or its title is
            // empty. For example, id "A1" with a null object is tracked as vf.OfferName "A1".
            cName = StringUtils.isEmpty(cName) ? campaign.getId() : cName;
            trackingData.put("vf.OfferName",cName);
            trackingData.put("vf.OfferActionType","prolongation");
            // The vf.OfferType key is left out of the map entirely when the converted campaign
            // type is empty.
            if(!StringUtils.isEmpty(cType)) {
                trackingData.put("vf.OfferType",cType);
            }
            TrackingManager.getInstance().trackPageEvent("offer:action", trackingData);
        }catch (Exception exception){
            Util.sendExceptionToCrashlytics(exception);
            exception.printStackTrace();
        }
    }
}
