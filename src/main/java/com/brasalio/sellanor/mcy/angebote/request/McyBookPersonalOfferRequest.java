/*
 * Builds a POST request to the selectActivity resource, with category id, activity id, opt-in code
 * and time token as body parameters, and the response typed as McyBaseModel.
 */
package com.brasalio.sellanor.mcy.angebote.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class McyBookPersonalOfferRequest extends McyBaseRequest<McyBaseModel> {

    public McyBookPersonalOfferRequest(String categoryId, String selectedActivityId, String optInCode, String timeToken) {
        addBodyParameter("categoryId", categoryId);
        // The selectedActivityId argument is sent under the key "activityId".
        addBodyParameter("activityId", selectedActivityId);
        addBodyParameter("optInCode", optInCode);
        addBodyParameter("timeToken", timeToken);
    }


    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getResource() {
        return "mint/cycc/json/selectActivity.do";
    }
}
