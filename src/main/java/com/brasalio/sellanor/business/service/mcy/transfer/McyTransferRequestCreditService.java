/*
 * Sends a credit request for one phone number. startService takes the number as a String and
 * places it in the transferMsisdn body field of a McyTransferRequestCreditRequest. It starts the
 * request via requestManager and passes the reply's status message to onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.transfer;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.transfer.McyTransferRequestCreditRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyTransferRequestCreditService extends BaseService<String>
{

    @Inject
    public McyTransferRequestCreditService(){
    }

    @Override
    public void startService(Object params, boolean useCachedResponse)
    {
        super.startService(params, useCachedResponse);
        // A params value that is not a String throws ClassCastException before any request is
        // built.
        String requestCreditNumber = (String)params;
        McyTransferRequestCreditRequest mcyTransferRequestCreditRequest = new McyTransferRequestCreditRequest();
        new BaseRequestSubscriber<McyBaseModel>(mcyTransferRequestCreditRequest, this)
        {
            @Override
            public void onNext(McyBaseModel mcyBalanceTransferModel)
            {
                onSuccess(mcyBalanceTransferModel.getStatusMessage());
            }
        };

        // The number is sent under the same transferMsisdn key that McyTransferFundService uses
        // for its target number.
        mcyTransferRequestCreditRequest.addBodyParameter("transferMsisdn", requestCreditNumber);
        requestManager.start(mcyTransferRequestCreditRequest);
    }
}
