/*
 * Requests a customer's unbilled DSL usage: a non-null bundle, cast to a String customer id,
 * becomes a DSLUnBilledUsageGetRequest. A subscriber relays each result to onSuccess, and
 * requestManager starts the request.
 */
package com.brasalio.sellanor.dsl.bill.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.dsl.bill.model.DSLUnbilledUsageGetModel;
import com.brasalio.sellanor.dsl.bill.request.DSLUnBilledUsageGetRequest;

import javax.inject.Inject;

public class DSLUnBilledUsageGetService extends NilBaseService<DSLUnbilledUsageGetModel> {
    @Inject
    public DSLUnBilledUsageGetService() {
    }

    @Override
    public void startService(@Nullable Object bundle, boolean isPagingRequest) {
        super.startService(bundle, isPagingRequest);
        // Null bundles send no request, and a bundle that is not a String throws
        // ClassCastException at the cast.
        if (bundle != null) {
            startDSLUnbilledUsageGetRequest((String) bundle);
        }
    }

    private void startDSLUnbilledUsageGetRequest(String customerId) {
        DSLUnBilledUsageGetRequest dslUnBilledUsageGetRequest = new DSLUnBilledUsageGetRequest(customerId);

        // The subscriber registers itself with the request in its constructor
        new BaseRequestSubscriber<DSLUnbilledUsageGetModel>(dslUnBilledUsageGetRequest, this) {
            @Override
            public void onNext(DSLUnbilledUsageGetModel bundle) {
                // The qualified this routes the model to the service's onSuccess rather than to
                // the anonymous subscriber's.
                DSLUnBilledUsageGetService.this.onSuccess(bundle);
            }

        };
        // The request is started only after the subscriber is attached.
        requestManager.start(dslUnBilledUsageGetRequest);
    }
}
