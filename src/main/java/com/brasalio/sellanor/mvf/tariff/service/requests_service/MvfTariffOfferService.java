/*
 * Loads the tariff offer campaign once per service instance through the inherited target-campaign
 * loading. A returned campaign is marked as validated, stored and reported as success; a null
 * result instead reports error type 1000 and clears the stored campaign. startService guards the
 * load with loadingStarted, the subscriber routes results into handleSuccess, and
 * getTargetCampaign exposes the last stored outcome.
 */
package com.brasalio.sellanor.mvf.tariff.service.requests_service;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.offers.overview.request.VfTargetCampaignRequest;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService;

import javax.inject.Inject;

public class MvfTariffOfferService extends VfTargetService<VfTargetCampaign> {


    private static final long CHECKING_TIME_LIMIT = 1;
    private static final String TAG = "TariffOffer";
    /**
     * Set on the first startService call and never reset in this class, so later calls on the same
     * instance run only the base class start logic.
     */
    private boolean loadingStarted;
    /**
     * Latest outcome of handleSuccess: the campaign on a non-null result, null otherwise; it stays
     * null until the first result arrives.
     */
    private VfTargetCampaign targetCampaign;

    @Inject
    public MvfTariffOfferService() {
    }

    @Override
    public void startService(Object data, boolean forceRefresh) {
        super.startService(data, forceRefresh);

        if (loadingStarted == false) {
            loadingStarted = true;
            startOfferService();
        }

    }

    private void startOfferService() {
        VfTargetCampaignRequest vfTargetCampaignRequest = new VfTargetCampaignRequest();
        // The request is captured by the subscriber so handleSuccess can pass it to onError on a
        // null result.
        new BaseRequestSubscriber<VfTargetCampaign>(vfTargetCampaignRequest, this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                handleSuccess(vfTargetCampaign,vfTargetCampaignRequest);
            }
        };
        loadTargetCampaign(TargetConstants.MVF_KEY_MBOX_MVF_TARIFF_OFFER, vfTargetCampaignRequest);
    }

    private void handleSuccess(VfTargetCampaign data,BaseRequest request) {

        if (data!= null) {
            LogUtility.debugLog(TAG, "offerLoadedSuccessfully");
            // campaignMapper comes from the VfTargetService injection; the mapper runs before
            // setValidated, and since the flag is forced to true, the Eligible log line below
            // always prints true.
            campaignMapper.determineCampaignType(data);
            data.setValidated(true);
            LogUtility.debugLog(TAG,"serviceCompleted offer ID : "+data.getId());
            LogUtility.debugLog(TAG,"serviceCompleted offer Dismissed : "+data.isDismissed());
            LogUtility.debugLog(TAG,"serviceCompleted offer Eligible : "+data.isValidated());
            // Stored before onSuccess, so code that reads getTargetCampaign during onSuccess sees
            // this campaign.
            setTargetCampaign(data);
            onSuccess(data);
        } else {
            LogUtility.debugLog(TAG, "offer not eligible");
            BaseErrorModel baseErrorModel = new BaseErrorModel();
            baseErrorModel.setErrorType(1000);
            // onError runs before the stored campaign is cleared, so during it getTargetCampaign
            // still returns the previous result.
            onError(baseErrorModel, request);
            setTargetCampaign(null);
        }
    }

    public VfTargetCampaign getTargetCampaign() {
        return targetCampaign;
    }

    public void setTargetCampaign(VfTargetCampaign targetCampaign) {
        this.targetCampaign = targetCampaign;
    }

}
