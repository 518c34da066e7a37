/*
 * Request for the roaming offer store.po resource that sends the button's code and type, as the
 * check request does, plus a fixed agreement flag.
 */
package com.brasalio.sellanor.business.request.mvf.roaming;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfRoamingStoreRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfRoamingStoreRequest(String buttonCode, String buttonType) {
        super();

        this.resource = "vfssdublin/secure/bookRoamingOffer/store.po";

        addBodyParameter("code", buttonCode);
        addBodyParameter("type", buttonType);
        // The terms agreement is always sent as the string "true", so a caller has no way to send
        // a refusal.
        addBodyParameter("agreeInfosAndTerms", "true");
    }
}
