/*
 * Runs the balance-transfer call. startService casts its parameters to McyTransferFundsModel,
 * copies the recipient number, amount and request id into body parameters, marks the transfer as
 * confirmed, and hands the request to the request manager. The response's status message becomes
 * the service result through onSuccess.
 */
package com.brasalio.sellanor.mcy.transfer.service;

import com.brasalio.sellanor.business.model.api.mcy.transfer.McyTransferFundsModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.transfer.request.McyTransferFundsRequest;

import javax.inject.Inject;

public class McyTransferFundService extends BaseService<String> {

    @Inject
    public McyTransferFundService() {

    }

    @Override
    public void startService(Object requestParams, boolean fromService) {
        super.startService(requestParams, fromService);
        // requestParams must be a McyTransferFundsModel; anything else throws ClassCastException
        // here, before any request is built.
        McyTransferFundsModel transferFundsModel = (McyTransferFundsModel) requestParams;
        McyTransferFundsRequest request = new McyTransferFundsRequest();
        // The subscriber binds itself to the request on construction
        BaseRequestSubscriber<McyBaseModel> baseRequestSubscriber = new BaseRequestSubscriber<McyBaseModel>(request, this) {
            @Override
            public void onNext(McyBaseModel genericResponseModel) {
                McyTransferFundService.this.onSuccess(genericResponseModel.getStatusMessage());
            }
        };
        request.addBodyParameter("transferMsisdn", transferFundsModel.getTransferMsisdn());
        request.addBodyParameter("amount", transferFundsModel.getAmount());
        // The request id is sent on every transfer, whether or not the presenter later passes it
        // on for deletion.
        request.addBodyParameter("requestId", transferFundsModel.getRequestId());
        // confirmed is always sent as the literal string true.
        request.addBodyParameter("confirmed", "true");
        requestManager.start(request);
    }
}
