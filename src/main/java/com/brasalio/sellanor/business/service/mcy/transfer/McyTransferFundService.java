/*
 * Starts a confirmed funds transfer. startService expects a McyTransferFundsModel as params and
 * copies its transfer number, amount and request id into the body of a McyTransferFundsRequest. It
 * then starts the request through requestManager, and the reply's status message goes to
 * onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.transfer;

import com.brasalio.sellanor.business.model.api.mcy.transfer.McyTransferFundsModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.transfer.McyTransferFundsRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyTransferFundService extends BaseService<String>
{

    @Inject
    public McyTransferFundService(){
    }

    @Override
    public void startService(Object params, boolean useCachedResponse)
    {
        super.startService(params, useCachedResponse);
        // Any other params type throws ClassCastException. A null params passes the cast but fails
        // at the first getter below.
        McyTransferFundsModel mcyTransferFundsModel = (McyTransferFundsModel)params;
        McyTransferFundsRequest mcyTransferFundsRequest = new McyTransferFundsRequest();
        new BaseRequestSubscriber<McyBaseModel>(mcyTransferFundsRequest, this)
        {
            @Override
            public void onNext(McyBaseModel mcyTransferFundsModel)
            {
                onSuccess(mcyTransferFundsModel.getStatusMessage());
            }
        };

        mcyTransferFundsRequest.addBodyParameter("transferMsisdn", mcyTransferFundsModel.getTransferMsisdn());
        mcyTransferFundsRequest.addBodyParameter("amount", mcyTransferFundsModel.getAmount());
        mcyTransferFundsRequest.addBodyParameter("requestId", mcyTransferFundsModel.getRequestId());
        // The flag is fixed to the string "true" whatever params holds.
        mcyTransferFundsRequest.addBodyParameter("confirmed", "true");
        requestManager.start(mcyTransferFundsRequest);
    }
}
