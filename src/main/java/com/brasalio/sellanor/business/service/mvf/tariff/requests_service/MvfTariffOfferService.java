/*
 * Loads a targeted offer campaign for a bookable tariff and keeps the last result. The first
 * startService call sets loadingStarted and starts one VfTargetCampaignRequest through the
 * inherited loadTargetCampaign; later calls run only the base startService. The subscriber's
 * onNext goes to handleSuccess, which runs determineCampaignType on a non-null campaign, marks it
 * validated, stores it in targetCampaign and reports it through onSuccess; a null result is
 * reported and stored as null.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.requests_service;

import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.target.VfTargetCampaignRequest;
import com.brasalio.sellanor.business.service.common.target.VfTargetService;

import javax.inject.Inject;

public class MvfTariffOfferService extends VfTargetService<VfTargetCampaign> {
    private static final long CHECKING_TIME_LIMIT = 1;

    private static final String TAG = "TariffOffer";
    private VfTargetCampaign targetCampaign;

    /**
     * Set once and never cleared in this class, so one service instance issues at most one
     * campaign request.
     */
    private boolean loadingStarted;

    @Inject
    public MvfTariffOfferService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        if (!loadingStarted) {
            loadingStarted = true;
            startOfferService();
        }
    }


    private void startOfferService() {
        VfTargetCampaignRequest target = new VfTargetCampaignRequest();
        new BaseRequestSubscriber<VfTargetCampaign>(target, this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                MvfTariffOfferService.this.handleSuccess(vfTargetCampaign);
            }
        };

        // The fixed string is passed unchanged, together with the request, to loadTargetCampaign
        // from VfTargetService.
        loadTargetCampaign("mbox_mv_app_offer_bookable_tariff", target);
    }

    private void handleSuccess(VfTargetCampaign targetCampaign) {
        VfTargetCampaign mOfferItem = null;
        if (targetCampaign != null) {
            LogUtility.debugLog(TAG, "offerLoadedSuccessfully");
            mOfferItem = targetCampaign;
            // determineCampaignType runs before setValidated(true), so the eligibility value
            // logged below is always true on this branch.
            determineCampaignType(mOfferItem);
            mOfferItem.setValidated(true);
            LogUtility.debugLog(TAG, "serviceCompleted offer ID : " + mOfferItem.getId());
            LogUtility.debugLog(TAG, "serviceCompleted offer Dismissed : " + mOfferItem.isDismissed());
            LogUtility.debugLog(TAG, "serviceCompleted offer Eligible : " + mOfferItem.isValidated());

            setTargetCampaign(mOfferItem);
            onSuccess(mOfferItem);

        } else {
            LogUtility.debugLog(TAG, "offer not eligible");
            onSuccess(mOfferItem);
            setTargetCampaign(mOfferItem);
        }
    }

    public VfTargetCampaign getTargetCampaign() {
        return targetCampaign;
    }

    public void setTargetCampaign(VfTargetCampaign targetCampaign) {
        this.targetCampaign = targetCampaign;
    }

}
