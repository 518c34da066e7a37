/*
 * POST request for the check step of the next-phone marker flow, typed to MvfBaseModel. The method
 * and resource come from overridden getters rather than fields.
 */
package com.brasalio.sellanor.mvf.tariff.request.contract;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfNextPhoneCheckRequest extends MvfBaseRequest<MvfBaseModel> {

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getResource() {
        return "mint/vfssdublin/secure/nextPhoneBookMarker/check.po";
    }
}
