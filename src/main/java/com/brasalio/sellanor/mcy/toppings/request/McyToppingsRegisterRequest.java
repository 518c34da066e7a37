/*
 * Describes the POST call that registers for toppings, with the reply parsed into
 * McyToppingsRegisterModel.
 */
package com.brasalio.sellanor.mcy.toppings.request;

import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyToppingsRegisterRequest extends McyBaseRequest<McyToppingsRegisterModel> {


    public McyToppingsRegisterRequest() {
        super();

        // The path goes into the inherited resource field instead of an override of getResource.
        // It is set after super(), so it replaces any value the base constructor sets.
        this.resource = "mint/cycc/json/registerCallyaToppings.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
