/*
 * Fetches the list of balance transfer requests. startService sends a
 * McyTransferRequestsListRequest with no body fields. When the reply arrives as a
 * McySubscriberModel, its balance transfer list is passed to onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.transfer;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.transfer.McyTransferRequestsListRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.List;

import javax.inject.Inject;

public class McyTransferRequestsListService extends BaseService<List<McyBalanceTransferItemModel>>
{

    @Inject
    public McyTransferRequestsListService(){
    }

    @Override
    public void startService(Object params, boolean useCachedResponse)
    {
        // params is only forwarded to the base class; nothing from it is added to the request.
        super.startService(params, useCachedResponse);
        McyTransferRequestsListRequest transferListRequest = new McyTransferRequestsListRequest();
        new BaseRequestSubscriber<McySubscriberModel>(transferListRequest, this)
        {
            @Override
            public void onNext(McySubscriberModel vfLoggedUserModel)
            {
                // Whatever getBalanceTransferList returns, null or empty included, goes to
                // onSuccess without a check.
                onSuccess(vfLoggedUserModel.getBalanceTransferList());
            }
        };
        requestManager.start(transferListRequest);
    }
}
