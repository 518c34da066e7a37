/*
 * Describes the POST call to the toppings redeem endpoint, whose reply is parsed into
 * McyToppingsRedeemModel. The calling service adds the reward type to the request body.
 */
package com.brasalio.sellanor.mcy.toppings.request;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRedeemModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyToppingsRedeemRequest extends McyBaseRequest<McyToppingsRedeemModel> {
    @Override
    public String getResource() {
        return "mint/cycc/json/redeemCallyaToppings.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
