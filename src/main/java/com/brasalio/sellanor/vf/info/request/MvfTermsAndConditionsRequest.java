/*
 * Configures a GET request for the terms-and-conditions XML resource with generic parameters
 * turned off. The fields are inherited from MvfBaseRequest and are set after super(), so they
 * replace any values the base constructor assigned.
 */
package com.brasalio.sellanor.vf.info.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.info.api_model.MvfInfoTermsAndConditionsModel;

public class MvfTermsAndConditionsRequest extends MvfBaseRequest<MvfInfoTermsAndConditionsModel> {

    public MvfTermsAndConditionsRequest() {
        super();
        this.resource = "mint/vfssdublin/helpAndSupport/termsAndConditions.xml";
        this.addGenericParameters = false;
        this.httpMethod = HttpMethod.GET;
    }
}
