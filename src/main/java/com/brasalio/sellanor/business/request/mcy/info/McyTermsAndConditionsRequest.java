/*
 * Asks getSubscriber.do for requiredData termsOfUse and types the result as the
 * terms-and-conditions info model.
 */
package com.brasalio.sellanor.business.request.mcy.info;

import com.brasalio.sellanor.mcy.info.model.McyInfoTermsAndConditionsModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTermsAndConditionsRequest extends McyBaseRequest<McyInfoTermsAndConditionsModel> {

    public McyTermsAndConditionsRequest() {
        resource = "cycc-json/json/getSubscriber.do";
        addBodyParameter("requiredData", "termsOfUse");
    }
}
