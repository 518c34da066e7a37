/*
 * Sends one session-renew call. startService first lets the base service take its params and
 * forceUpdate, then builds a MINTSessionRenewRequest. It wraps the request in a subscriber whose
 * onNext reports success as true, and passes the same request object to the injected
 * requestManager.
 */
package com.brasalio.sellanor.vf.login.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionRenewModel;
import com.brasalio.sellanor.vf.login.request.MINTSessionRenewRequest;

import javax.inject.Inject;

public class VfSessionRenewService extends BaseService<Boolean> {

    @Inject
    public VfSessionRenewService() {
    }

    @Override
    public void startService(Object params, boolean forceUpdate) {
        super.startService(params, forceUpdate);
        startSessionRenewRequest();
    }


    private void startSessionRenewRequest() {
        MINTSessionRenewRequest mintSessionRenewRequest = new MINTSessionRenewRequest();
        new BaseRequestSubscriber<MINTSessionRenewModel>(mintSessionRenewRequest, this) {
            @Override
            public void onNext(MINTSessionRenewModel mintSessionRenewModel) {
                // The response model is never read, so any value the subscriber receives counts as
                // a successful renewal.
                VfSessionRenewService.this.onSuccess(true);
            }
        };
        requestManager.start(mintSessionRenewRequest);
    }
}
