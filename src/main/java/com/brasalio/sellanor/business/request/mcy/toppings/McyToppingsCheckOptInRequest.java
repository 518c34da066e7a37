/*
 * Fetches subscriber data from getSubscriber.do with requiredData callyaToppings. It tightens
 * error detection so that a response without toppings counts as an error.
 */
package com.brasalio.sellanor.business.request.mcy.toppings;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyToppingsCheckOptInRequest extends McyBaseRequest<McySubscriberModel> {

    public McyToppingsCheckOptInRequest() {
        addBodyParameter("requiredData", "callyaToppings");
    }

    @Override
    public String getResource() {
        return "cycc-json/json/getSubscriber.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public McyBaseModel detectError(String response) {
        McyBaseModel errorModel = super.detectError(response);
        if (errorModel == null ) {
            if (response == null) {
                errorModel = new McyBaseModel();
            }

            if (response != null) {
                McySubscriberModel subscriberModel = parseResponse(response);
                if(subscriberModel == null){
                    errorModel = new McyBaseModel();
                }else if(subscriberModel.getCallyaToppings() == null){
                    errorModel = new McyBaseModel();
                }
            }
        }
        return errorModel;
    }
}
