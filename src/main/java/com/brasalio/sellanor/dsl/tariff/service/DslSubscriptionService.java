/*
 * Supplies a fixed-net subscription model, from cache when getCachedData yields one and otherwise
 * by running a DslSubscriptionRequest for the account passed as params. Results reach listeners
 * through onSuccess.
 */
package com.brasalio.sellanor.dsl.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.dsl.tariff.model.DslSubscriptionModel;
import com.brasalio.sellanor.dsl.tariff.request.DslSubscriptionRequest;

import javax.inject.Inject;

public class DslSubscriptionService extends NilBaseService<DslSubscriptionModel> {


    @Inject
    public DslSubscriptionService() {
        super();
    }

    @Override
    public void startService(@Nullable Object params, boolean isSilentCall) {
        // A cache hit completes the call with no request; the silent flag goes only to the cache
        // lookup.
        DslSubscriptionModel model = getCachedData(isSilentCall);
        if (model != null) {
            onSuccess(model);
        } else {
            // With no cache hit and null params nothing runs and no callback fires; params must be
            // a String or the cast throws ClassCastException.
            if (params != null) {
                String accountName = (String) params;
                startSubscriptionRequest(accountName);
            }
        }
    }

    private void startSubscriptionRequest(String accountName) {
        DslSubscriptionRequest request = new DslSubscriptionRequest(accountName);
        new BaseRequestSubscriber<DslSubscriptionModel>(request, this) {
            @Override
            public void onNext(DslSubscriptionModel model) {
                // A null model is dropped, so onSuccess is not called for it.
                if (model != null) {
                    DslSubscriptionService.this.onSuccess(model);
                }
            }
        };
        requestManager.start(request);
    }
}
