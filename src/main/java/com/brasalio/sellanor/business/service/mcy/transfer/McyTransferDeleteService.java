/*
 * Sends a delete call for one transfer request. startService takes the request id as a String,
 * puts it in the body of a McyTransferDeleteRequest and starts the request through requestManager.
 * The subscriber then passes the reply's status message to onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.transfer;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.transfer.McyTransferDeleteRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyTransferDeleteService extends BaseService<String>
{
    @Inject
    public McyTransferDeleteService(){
    }

    @Override
    public void startService(Object params, boolean useCachedResponse)
    {
        super.startService(params, useCachedResponse);
        McyTransferDeleteRequest cyTransferDeleteRequest = new McyTransferDeleteRequest();
        // The subscriber is built from the request and this service before requestManager.start
        // runs, and it is not kept in a local variable.
        new BaseRequestSubscriber<McyBaseModel>(cyTransferDeleteRequest, this)
        {
            @Override
            public void onNext(McyBaseModel mcyTransferFundsModel)
            {
                onSuccess(mcyTransferFundsModel.getStatusMessage());
            }
        };
        // A params value that is not a String throws ClassCastException here. A null params is
        // sent as a null requestId.
        String requestId = (String)params;
        cyTransferDeleteRequest.addBodyParameter("requestId", requestId);
        requestManager.start(cyTransferDeleteRequest);
    }

}
