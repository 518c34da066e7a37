/*
 * Fetches the subscriber's list of balance transfer requests and reports it as the service result;
 * the argument plays no part in the request.
 */
package com.brasalio.sellanor.mcy.transfer.service;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.transfer.request.McyTransferRequestsListRequest;

import java.util.List;

import javax.inject.Inject;

public class McyTransferRequestsListService extends BaseService<List<McyBalanceTransferItemModel>> {

    @Inject
    public McyTransferRequestsListService() {
    }

    @Override
    public void startService(Object object, boolean isCacheUsed) {
        // The argument is only forwarded to the base class; this request carries no body
        // parameters.
        super.startService(object, isCacheUsed);

        McyTransferRequestsListRequest request = new McyTransferRequestsListRequest();
        BaseRequestSubscriber<McySubscriberModel> subscriber = new BaseRequestSubscriber<McySubscriberModel>(request, this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                // Only the transfer list is taken from the subscriber model and the rest of the
                // response is dropped; a null list is passed on to onSuccess as is.
                McyTransferRequestsListService.this.onSuccess(mcySubscriberModel.getBalanceTransferList());
            }
        };

        requestManager.start(request);
    }
}
