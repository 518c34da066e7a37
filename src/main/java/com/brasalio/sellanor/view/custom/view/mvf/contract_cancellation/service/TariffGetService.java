/*
 * Delivers the saved tariff plan for the logged-in mobile user. It answers from cache when one is
 * available and otherwise sends a TariffGetRequest through the injected request manager, with both
 * paths reporting through onSuccess inherited from NilBaseService.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.TarrifPlanGetAPIModel;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.request.TariffGetRequest;

import javax.inject.Inject;

public class TariffGetService extends NilBaseService<TarrifPlanGetAPIModel>{

    @Inject
    public TariffGetService() {
    }

    @Override
    public void startService(@Nullable Object requestObject, boolean useCache) {
        super.startService(requestObject, useCache);
        // getCachedData is called twice, once to test and once to deliver; a null result falls
        // through to the network request.
        if (getCachedData(useCache) != null)
            onSuccess(getCachedData(useCache));
        else {
            startTariffGetRequest();
        }
    }

    private void startTariffGetRequest() {
        // Only a VfMobileUserModel supplies the msisdn and market code the request needs; for any
        // other user type, or a null user, no request is sent and no callback fires here.
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfMobileUserModel){
            VfMobileUserModel vfMobileUserModel = (VfMobileUserModel)vfLoggedUserModel;
            TariffGetRequest tariffGetRequest = new TariffGetRequest(vfMobileUserModel.getMsisdn(), vfMobileUserModel.getMarketCode());
            new BaseRequestSubscriber<TarrifPlanGetAPIModel>(tariffGetRequest, this){
                @Override
                public void onNext(TarrifPlanGetAPIModel savedTariffDetailsModel) {
                    // A null response is dropped instead of being passed to onSuccess.
                    if (savedTariffDetailsModel != null){
                        TariffGetService.this.onSuccess(savedTariffDetailsModel);
                    }
                }
            };
            // The subscriber is created with the request and this service before start is called
            // on the request manager.
            requestManager.start(tariffGetRequest);
        }
    }
}
