/*
 * Runs one secure check request each time the service is started. The response model is passed on
 * to the base class's success handling.
 */
package com.brasalio.sellanor.mvf.secure;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class MvfSecureService extends BaseService<MvfBaseModel> {

    @Inject
    public MvfSecureService() {
    }

    @Override
    public void startService(Object requestModel, boolean modelRequest) {
        super.startService(requestModel, modelRequest);

        checkTheSecureRequest();
    }

    private void checkTheSecureRequest() {
        MvfSecureEmptyRequest secureEmptyRequest = new MvfSecureEmptyRequest();
        // Success is handled in onNext, which passes the model unchanged to the outer service's
        // onSuccess.
        new BaseRequestSubscriber<MvfBaseModel>(secureEmptyRequest, this) {
            @Override
            public void onNext(MvfBaseModel baseModel) {
                MvfSecureService.this.onSuccess(baseModel);
            }
        };

        // The request is sent through requestManager, which is injected into the base class and
        // must be set before startService is called.
        requestManager.start(secureEmptyRequest);
    }
}
