/*
 * Describes a GET request to the subscriber endpoint that asks for terms-of-use data through the
 * requiredData parameter, with the response typed as McyInfoTermsAndConditionsModel.
 */
package com.brasalio.sellanor.mcy.info.request;

import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.mcy.info.model.McyInfoTermsAndConditionsModel;
import com.brasalio.sellanor.network.HttpMethod;

public class McyTermsAndConditionsRequest extends McyBaseRequest<McyInfoTermsAndConditionsModel> {

    public McyTermsAndConditionsRequest() {

        this.httpMethod = HttpMethod.GET;
        this.resource = "mint/cycc/json/getSubscriber.do";
        addUrlParameter("requiredData", "termsOfUse");
    }

}
