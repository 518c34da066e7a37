/*
 * Redeems a reward by sending the reward type passed in as a body parameter; the server's reply
 * goes to onSuccess unchanged, with no caching or conversion.
 */
package com.brasalio.sellanor.business.service.mcy.toppings;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRedeemModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.toppings.McyToppingsRedeemRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyToppingsRedeemService extends BaseService<McyToppingsRedeemModel> {

    @Inject
    public McyToppingsRedeemService() {
        super();
    }

    @Override
    public void startService(Object object, boolean getCached) {
        super.startService(object, getCached);
        McyToppingsRedeemRequest request = new McyToppingsRedeemRequest();
        new BaseRequestSubscriber<McyToppingsRedeemModel>(request, this) {
            @Override
            public void onNext(McyToppingsRedeemModel returnValue) {
                McyToppingsRedeemService.this.onSuccess(returnValue);
            }
        };
        // The argument must be a String; any other type throws ClassCastException before the
        // request starts.
        request.addBodyParameter("rewardType", (String) object);
        requestManager.start(request);
    }
}
