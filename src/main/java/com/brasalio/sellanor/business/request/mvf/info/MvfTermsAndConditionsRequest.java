/*
 * Request for the terms and conditions XML page, read into MvfInfoTermsAndConditionsModel; it sets
 * only the resource path on MvfBaseRequest.
 */
package com.brasalio.sellanor.business.request.mvf.info;

import com.brasalio.sellanor.vf.info.api_model.MvfInfoTermsAndConditionsModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfTermsAndConditionsRequest extends MvfBaseRequest<MvfInfoTermsAndConditionsModel> {

    public MvfTermsAndConditionsRequest() {
        this.resource = "vfssdublin/helpAndSupport/termsAndConditions.xml";
    }


}
