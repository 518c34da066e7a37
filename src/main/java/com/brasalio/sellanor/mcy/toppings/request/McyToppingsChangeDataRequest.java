/*
 * Describes the POST call to the toppings update endpoint. Its reply is parsed as a plain
 * McyBaseModel, so only a status code and a message come back to the caller.
 */
package com.brasalio.sellanor.mcy.toppings.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyToppingsChangeDataRequest extends McyBaseRequest<McyBaseModel> {

    @Override
    public String getResource() {
        return "mint/cycc/json/updateCallyaToppings.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
