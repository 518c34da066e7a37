/*
 * Fetches one customer's billed usage. startService takes the customer id and builds the request,
 * then attaches a subscriber that forwards the parsed model to onSuccess, then hands the request
 * to the request manager.
 */
package com.brasalio.sellanor.dsl.bill.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel;
import com.brasalio.sellanor.dsl.home.request.DslBilledUsageRequest;

import javax.inject.Inject;

public class DSLBilledUsageGetService extends NilBaseService<BilledUsageGetAPIModel> {

    @Inject
    public DSLBilledUsageGetService() {

    }

    @Override
    public void startService(@Nullable Object object, boolean asyncMode) {
        // With a null object only the base start runs and no request is sent, and an object that
        // is not a String throws ClassCastException.
        super.startService(object, asyncMode);
        if (object != null) {
            startDSLBilledUsageGetRequest((String) object);

        }
    }

    private void startDSLBilledUsageGetRequest(String customerId) {

        DslBilledUsageRequest dslBilledUsageGetRequest = new DslBilledUsageRequest(customerId);

        // The subscriber attaches itself to the request on construction
        new BaseRequestSubscriber<BilledUsageGetAPIModel>(dslBilledUsageGetRequest, this){
            @Override
            public void onNext(BilledUsageGetAPIModel dslBilledUsageGetModel) {
                DSLBilledUsageGetService.this.onSuccess(dslBilledUsageGetModel);
            }
        };
        // Runs after the subscriber is attached, so the result has a listener.
        requestManager.start(dslBilledUsageGetRequest);

    }
}
