/*
 * Runs the delete-request call. startService builds the request, attaches a subscriber that turns
 * the response's status message into the service result, adds the request id as a body parameter,
 * and hands the request to the request manager.
 */
package com.brasalio.sellanor.mcy.transfer.service;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.transfer.request.McyTransferDeleteRequest;

import javax.inject.Inject;

public class McyTransferDeleteService extends BaseService<String> {

    @Inject
    public McyTransferDeleteService() {

    }

    @Override
    public void startService(Object requestParams, boolean fromService) {
        super.startService(requestParams, fromService);
        // The subscriber is built before start so it is already bound when the response comes
        // back.
        McyTransferDeleteRequest request = new McyTransferDeleteRequest();
        // The subscriber binds itself to the request on construction
        BaseRequestSubscriber<McyBaseModel> baseRequestSubscriber = new BaseRequestSubscriber<McyBaseModel>(request, this) {
            @Override
            public void onNext(McyBaseModel genericResponseModel) {
                McyTransferDeleteService.this.onSuccess(genericResponseModel.getStatusMessage());
            }
        };
        // requestParams must be the request id as a String; any other type throws
        // ClassCastException here, before the request starts.
        request.addBodyParameter("requestId", (String) requestParams);

        requestManager.start(request);
    }
}
