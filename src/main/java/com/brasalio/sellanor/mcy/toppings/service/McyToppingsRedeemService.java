/*
 * Redeems a toppings reward. startService takes the reward type as its data, sends it in the POST
 * body of McyToppingsRedeemRequest, and passes the parsed McyToppingsRedeemModel unchanged to
 * onSuccess. The service reads no cached data and removes no cache entry.
 */
package com.brasalio.sellanor.mcy.toppings.service;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRedeemModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.toppings.request.McyToppingsRedeemRequest;

import javax.inject.Inject;

public class McyToppingsRedeemService extends BaseService<McyToppingsRedeemModel> {
    @Inject
    public McyToppingsRedeemService() {

    }

    @Override
    public void startService(Object data, boolean refreshData) {
        super.startService(data, refreshData);

        McyToppingsRedeemRequest request = new McyToppingsRedeemRequest();
        BaseRequestSubscriber<McyToppingsRedeemModel> subscriber = new BaseRequestSubscriber<McyToppingsRedeemModel>(request, this) {
            @Override
            public void onNext(McyToppingsRedeemModel redeemModel) {
                McyToppingsRedeemService.this.onSuccess(redeemModel);
            }
        };

        // data must be a String, or the cast throws ClassCastException. A null passes the cast and
        // is handed to addBodyParameter as is.
        request.addBodyParameter("rewardType", (String) data);
        requestManager.start(request);
    }
}
