/*
 * Requests a customer's DSL tariff plan: startService casts the bundle to a String customer id and
 * builds a DslTariffPlanGetRequest from it. A subscriber is attached that passes each result to
 * onSuccess, and the injected requestManager then starts the request.
 */
package com.brasalio.sellanor.dsl.bill.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel;
import com.brasalio.sellanor.dsl.home.request.DslTariffPlanGetRequest;

import javax.inject.Inject;

public class DSLTariffPlanService extends NilBaseService<DSLTariffPlanGetAPIModel> {

    @Inject
    public DSLTariffPlanService() {
    }

    @Override
    public void startService(@Nullable Object bundle, boolean isPagingRequest) {
        super.startService(bundle, isPagingRequest);
        // Null bundles send no request, and any bundle that is not a String throws
        // ClassCastException at the cast.
        if (bundle != null) {
            startDSLTariffPlanService((String) bundle);
        }
    }

    private void startDSLTariffPlanService(String customerId) {
        DslTariffPlanGetRequest dslTariffPlanGetRequest = new DslTariffPlanGetRequest(customerId);

        // The subscriber registers itself with the request in its constructor
        new BaseRequestSubscriber<DSLTariffPlanGetAPIModel>(dslTariffPlanGetRequest, this) {

            @Override
            public void onNext(DSLTariffPlanGetAPIModel bundle) {
                // The qualified this sends the model to the outer service's onSuccess, not to the
                // anonymous subscriber's.
                DSLTariffPlanService.this.onSuccess(bundle);
            }

        };
        // The request is started only after the subscriber is attached.
        requestManager.start(dslTariffPlanGetRequest);
    }


}
