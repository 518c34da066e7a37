/*
 * Builds the GET request for the subscriber resource, with the URL parameter
 * requiredData=callyaToppings on every instance. It widens the error check so that a reply without
 * a toppings section also yields the non-null result that the base check returns when it finds a
 * problem.
 */
package com.brasalio.sellanor.mcy.toppings.request;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyToppingsCheckOptInRequest extends McyBaseRequest<McySubscriberModel> {

    public McyToppingsCheckOptInRequest() {
        addUrlParameter("requiredData", "callyaToppings");
    }

    @Override
    public McyBaseModel detectError(String response) {
        // The extra checks run only when the base check returns null; a base result is returned
        // unchanged.
        McyBaseModel model = super.detectError(response);
        if (model == null) {
            if (response == null) {
                model = new McyBaseModel();
            }
            if (response != null) {
                // The response is parsed here only to look for the toppings part. For example, a
                // reply that parses to null, or whose parsed model has getCallyaToppings() null,
                // returns a new empty McyBaseModel.
                McySubscriberModel responseModel = parseResponse(response);
                if (responseModel == null)
                    model = new McyBaseModel();
                else if (responseModel.getCallyaToppings() == null)
                    model = new McyBaseModel();
            }
        }
        return model;
    }

    @Override
    public String getResource() {
        return "mint/cycc/json/getSubscriber.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }
}
