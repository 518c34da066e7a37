/*
 * Request that stores a roaming offer booking, sending the code and type as body parameters plus a
 * fixed terms-agreement parameter.
 */
package com.brasalio.sellanor.mvf.roaming.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfRoamingStoreRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfRoamingStoreRequest(String code, String type) {
        super.resource = "mint/vfssdublin/secure/bookRoamingOffer/store.po";
        addBodyParameter("code", code);
        addBodyParameter("type", type);
        addBodyParameter("agreeInfosAndTerms", "true"); // hardcoded value to always agree
    }

}
