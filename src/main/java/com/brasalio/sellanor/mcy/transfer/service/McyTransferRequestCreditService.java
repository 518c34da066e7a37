/*
 * Sends a credit request for a given subscriber number and reports the server's status message as
 * the service result.
 */
package com.brasalio.sellanor.mcy.transfer.service;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.transfer.request.McyTransferRequestCreditRequest;

import javax.inject.Inject;

public class McyTransferRequestCreditService extends BaseService<String> {
    @Inject
    public McyTransferRequestCreditService() {
    }

    @Override
    public void startService(Object object, boolean isCacheUsed) {
        super.startService(object, isCacheUsed);

        // The argument must be a String or null; any other type throws ClassCastException before a
        // request is built.
        String transferMsisdn = (String) object;

        McyTransferRequestCreditRequest request = new McyTransferRequestCreditRequest();
        BaseRequestSubscriber<McyBaseModel> subscriber = new BaseRequestSubscriber<McyBaseModel>(request, this) {
            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                // Success carries only the status message text, which matches the String type
                // parameter of the service.
                McyTransferRequestCreditService.this.onSuccess(mcyBaseModel.getStatusMessage());
            }
        };

        // The number is attached as a body parameter before the request manager receives the
        // request.
        request.addBodyParameter("transferMsisdn", transferMsisdn);
        requestManager.start(request);
    }
}
