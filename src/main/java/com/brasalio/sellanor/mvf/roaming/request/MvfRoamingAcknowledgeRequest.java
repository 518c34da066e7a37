/*
 * Request that posts a roaming offer code and type to the check resource and expects a base model
 * response.
 */
package com.brasalio.sellanor.mvf.roaming.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfRoamingAcknowledgeRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfRoamingAcknowledgeRequest(String code, String type) {
        super.resource = "mint/vfssdublin/secure/bookRoamingOffer/check.po";
        // Both values are sent as body parameters under the keys code and type, in that order.
        addBodyParameter("code", code);
        addBodyParameter("type", type);
    }

}
