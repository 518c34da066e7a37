/*
 * Sends a request that undoes a pending contract cancellation for the logged-in mobile user.
 * startService records the cancellation date passed in, then subscribes to the injected
 * master-config observable. Each config value that observable emits is stored and triggers
 * building the request. The request body is a JSON document assembled from nested subscription
 * models with Gson. Tracking flags are set, a subscriber routes the parsed response to onSuccess,
 * and the shared request manager starts the call.
 */
package com.brasalio.sellanor.mvf.tariff.service.contract;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfContractDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionVboModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfRevertContractCancellationModel;
import com.brasalio.sellanor.mvf.tariff.request.contract.MvfRevertContractCancellationRequest;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Dagger Service implementation for Revert Contract Cancellation.
 */
public class MvfRevertContractCancellationService extends NilBaseService<MvfRevertContractCancellationModel> {

    /**
     * Cancellation date as passed to startService, copied unchanged into the request body; it
     * survives between calls to startService.
     */
    private String mCancellationDate;
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    private VfMasterConfigModel masterConfigModel;

    @Inject
    public MvfRevertContractCancellationService() {
    }

    @Override
    public void startService(Object dataRequest, boolean isUserVisibleCall) {
        super.startService(dataRequest, isUserVisibleCall);

        // Only a String argument replaces the stored date; any other argument, including null,
        // leaves the date from an earlier call in place.
        if (dataRequest != null && dataRequest instanceof String) {
            mCancellationDate = (String) dataRequest;
        }

        // The request is built only after the config observable emits, so nothing is sent until a
        // config value arrives; every further emission builds and starts another request.
        BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel value) {
                masterConfigModel = value;
                constructRevertContractCancellationRequest();
            }
        };

        masterConfigModelObservable.subscribe(subscriber);
    }

    private void constructRevertContractCancellationRequest() {
        // Both conditions must hold or the method returns without sending anything: a non-empty
        // date, and a logged-in user of the mobile type, whose full MSISDN goes into both the
        // request and its body.
        if (!StringUtils.isEmpty(mCancellationDate) && VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            String fullMsisdn = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getFullMsisdn();
            MvfRevertContractCancellationRequest request = new MvfRevertContractCancellationRequest(fullMsisdn);
            request.setBody(formatRevertContractCancellationRequestBody(fullMsisdn));
            trackRevertContractCancellationRequest(request);
            // The subscriber registers itself with the request on construction
            new BaseRequestSubscriber<MvfRevertContractCancellationModel>(request, this, true) {
                @Override
                public void onNext(MvfRevertContractCancellationModel value) {
                    // Passes the parsed response to the service's own success path.
                    MvfRevertContractCancellationService.this.onSuccess(value);
                }
            };

            requestManager.start(request);
        }
    }

    /**
     * Builds a request holding a subscriptionVBO list with one entry. That entry holds a
     * subscriptions list with one entry, whose contract details carry the cancellation date and
     * whose details carry the MSISDN and a fixed market code.
     */
    private String formatRevertContractCancellationRequestBody(String fullMsisdn) {
        MvfContractDetailsModel contractDetails = new MvfContractDetailsModel();
        contractDetails.setCancellationDate(mCancellationDate);

        MvfDetailsModel details = new MvfDetailsModel();
        details.setMsisdn(fullMsisdn);
        details.setMarketCode("MMC");

        MvfSubscriptionModel subscriptionModel = new MvfSubscriptionModel();
        subscriptionModel.setContractDetails(contractDetails);
        subscriptionModel.setDetails(details);
        ArrayList<MvfSubscriptionModel> getSubscriptions = new ArrayList<>();
        getSubscriptions.add(subscriptionModel);

        MvfSubscriptionVboModel mvfSubscriptionVboModel = new MvfSubscriptionVboModel();
        mvfSubscriptionVboModel.setSubscriptions(getSubscriptions);

        // The account ID is set only when the logged-in user is a mobile user with a non-empty
        // account ID; otherwise it is left unset on the model.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && !StringUtils.isEmpty(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getAccountID())) {
            mvfSubscriptionVboModel.setAccountId(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getAccountID());
        }
        mvfSubscriptionVboModel.setType("mobile");

        ArrayList<MvfSubscriptionVboModel> getSubscriptionVBO = new ArrayList<>();
        getSubscriptionVBO.add(mvfSubscriptionVboModel);

        MvfRevertContractCancellationModel request = new MvfRevertContractCancellationModel();
        request.setSubscriptionVBO(getSubscriptionVBO);

        // Serialises with the shared Gson instance, so field naming in the body follows that
        // instance's configuration and the models' annotations.
        return GsonProvider.Companion.getGSON().toJson(request);
    }

    /**
     * Parses dateString with inputFormat in the app locale and renders it again with outputFormat.
     * An input that isEmpty judges empty returns an empty string without any parsing.
     */
    public static String editFormattedDate(String dateString, String inputFormat, String outputFormat) {
        if (!StringUtils.isEmpty(dateString)) {
            return DateUtils.dateToString(DateUtils.stringToDate(dateString, inputFormat, BusinessConstants.VF_APP_LOCALE), outputFormat);
        }
        return "";

    }

    /**
     * Marks the request for start, finish and error tracking under a fixed journey name; it is
     * called before the request is started.
     */
    private void trackRevertContractCancellationRequest(MvfRevertContractCancellationRequest request) {
        request.setTransactionJourneyName("cancel contract termination");
        request.setTrackStart(true);
        request.setTrackFinish(true);
        request.setTrackError(true);
    }
}
