/*
 * Sets the registerCallyaToppings.do resource in the constructor but returns POST from an
 * override. No body parameters are added, and the result is typed as the register model.
 */
package com.brasalio.sellanor.business.request.mcy.toppings;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyToppingsRegisterRequest extends McyBaseRequest<McyToppingsRegisterModel> {
    public McyToppingsRegisterRequest() {
        resource = "cycc-json/json/registerCallyaToppings.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
