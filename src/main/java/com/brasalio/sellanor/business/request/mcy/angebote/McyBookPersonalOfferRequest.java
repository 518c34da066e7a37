/*
 * Builds a POST request to selectActivity.do whose body carries the four constructor arguments.
 */
package com.brasalio.sellanor.business.request.mcy.angebote;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyBookPersonalOfferRequest extends McyBaseRequest<McyBaseModel> {
    /**
     * Books personal offers.
     */
    public McyBookPersonalOfferRequest(String categoryId, String activityId, String optInCode, String timeToken) {
        // Each value is sent under a key that matches its parameter name, in this order, and is
        // passed as given with no check here.
        addBodyParameter("categoryId", categoryId);
        addBodyParameter("activityId", activityId);
        addBodyParameter("optInCode", optInCode);
        addBodyParameter("timeToken", timeToken);
    }

    @Override
    public String getResource() {
        return "cycc-json/json/selectActivity.do";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
