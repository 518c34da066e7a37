/*
 * Provides the redeemCallyaToppings.do resource and POST through overrides, with no constructor
 * and no body parameters of its own. Its result is typed as the redeem model.
 */
package com.brasalio.sellanor.business.request.mcy.toppings;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRedeemModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyToppingsRedeemRequest extends McyBaseRequest<McyToppingsRedeemModel> {

    @Override
    public String getResource() {
        return "cycc-json/json/redeemCallyaToppings.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
