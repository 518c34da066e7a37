/*
 * Request for the roaming offer check.po resource that sends the chosen button's code and type as
 * body parameters and reads the response as the generic base model.
 */
package com.brasalio.sellanor.business.request.mvf.roaming;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfRoamingAcknowledgeRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfRoamingAcknowledgeRequest(String buttonCode, String buttonType) {
        super();

        this.resource = "vfssdublin/secure/bookRoamingOffer/check.po";

        addBodyParameter("code", buttonCode);
        addBodyParameter("type", buttonType);
    }
}
