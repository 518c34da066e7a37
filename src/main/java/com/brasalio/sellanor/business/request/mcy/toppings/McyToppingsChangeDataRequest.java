/*
 * Supplies the updateCallyaToppings.do resource and POST through overrides. It has no constructor
 * and adds no body parameters itself.
 */
package com.brasalio.sellanor.business.request.mcy.toppings;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyToppingsChangeDataRequest extends McyBaseRequest<McyBaseModel> {

    @Override
    public String getResource() {
        return "cycc-json/json/updateCallyaToppings.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
