/*
 * Fetches the booked tariff extras of the logged-in mobile user, sets a local package status on
 * every tariff option and delivers the model through onSuccess. startService answers from the
 * cache when it can. Otherwise it reads optional flow flags and sends a request through
 * requestManager, and updateResponseByPackageState rewrites the response using
 * tariffStatusManager.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.CustomerProduct;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.Subscription;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.SubscriptionVBO;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.TariffOptionDetail;
import com.brasalio.sellanor.mcy.tariff.request.McyUcmBookedTariffExtrasRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Service to get information for Tariff Extras
 */
public class McyTariffExtrasService extends NilBaseService<McyUcmBookedTariffExtrasModel> {

    /**
     * Field-injected after construction and read only while a response is processed, so it must be
     * set before any request completes.
     */
    @Inject
    TariffStatusManager tariffStatusManager;

    @Inject
    public McyTariffExtrasService() {

        super();
        cacheEnabled = true;
    }

    @Override
    public void startService(Object params, boolean isRefresh) {

        super.startService(params, isRefresh);
        // On a cache hit the result is delivered at once, without flag parsing or a request.
        McyUcmBookedTariffExtrasModel cachedData = getCachedData(isRefresh);
        if (cachedData != null) {
            onSuccess(cachedData);
        } else {
            HashMap mapParams = (HashMap) params;
            if (params != null && params instanceof Map) {
                // Each flag changes only when its key is present, so missing keys keep the value
                // left by an earlier call.
                if (mapParams.containsKey("HOME_FLOW")) {
                    inHomeFlow = (Boolean) mapParams.get("HOME_FLOW");
                }
                if (mapParams.containsKey("HUNDRED_MB_FLOW")) {
                    inHundredMBFlow = (Boolean) mapParams.get("HUNDRED_MB_FLOW");
                }
                if (mapParams.containsKey("TARIFF_FLOW")) {
                    inTariffFlow = (Boolean) mapParams.get("TARIFF_FLOW");
                }
            }

            startMcyUcmBookedTariffExtrasRequest();
        }
    }

    private void startMcyUcmBookedTariffExtrasRequest() {

        VfLoggedUserModel vfUserModel = VfLoggedUserManager.getLoggedUserModel();
        // For any other kind of user no request starts and nothing is delivered here.
        if (vfUserModel instanceof VfMobileUserModel) {

            final String msisdn = ((VfMobileUserModel) vfUserModel).getMsisdn();
            McyUcmBookedTariffExtrasRequest mcyUcmBookedTariffExtrasRequest = new McyUcmBookedTariffExtrasRequest(msisdn, true, true);
            // The subscriber is never stored, so its constructor must tie it to the request;
            // onNext rewrites statuses before anything is delivered.
            new BaseRequestSubscriber<McyUcmBookedTariffExtrasModel>(mcyUcmBookedTariffExtrasRequest, this) {
                @Override
                public void onNext(McyUcmBookedTariffExtrasModel mcyUcmBookedTariffExtrasModel) {
                    updateResponseByPackageState(mcyUcmBookedTariffExtrasModel);
                }
            };

            // Must run before start() below so the flag applies to this request.
            if (inTariffFlow) {
                mcyUcmBookedTariffExtrasRequest.setAddToFailedRequest(false);
            }

            requestManager.start(mcyUcmBookedTariffExtrasRequest);
        }
    }

    private void updateResponseByPackageState(McyUcmBookedTariffExtrasModel model){
        if(model != null && model.getSubscriptionVBO() != null){
            // Null groups, null subscription lists and null products are skipped. Example: two
            // groups, the first with one subscription holding three options and the second with a
            // null list, give three status updates and one onSuccess.
            for(int i = 0; i < model.getSubscriptionVBO().size(); ++i){
                SubscriptionVBO subscriptionVBO = model.getSubscriptionVBO().get(i);
                if(subscriptionVBO != null && subscriptionVBO.getSubscriptions() != null){
                    for(int j = 0; j < subscriptionVBO.getSubscriptions().size(); ++j){
                        CustomerProduct customerProduct = subscriptionVBO.getSubscriptions().get(j).getCustomerProduct();
                        if(customerProduct != null && customerProduct.getTariffOptionDetails() != null){
                            List<TariffOptionDetail> optionDetailList = customerProduct.getTariffOptionDetails();
                            for(int k = 0; k < optionDetailList.size(); ++k){
                                TariffOptionDetail tariffOptionDetail = optionDetailList.get(k);
                                // The option's status, its recurring-offer value and its end date
                                // as converted by getEndDate together decide the local status.
                                tariffOptionDetail.setPackageLocalStatus( tariffStatusManager.getAppStatus(tariffOptionDetail.getStatus(),
                                        tariffOptionDetail.getRecurringOffer(),
                                        tariffStatusManager.getEndDate(tariffOptionDetail.getEndDate())));

                            }
                        }
                    }
                }
            }

        }
        // Runs even for a null model, passing the same object that was updated in place.
        onSuccess(model);
    }

}
