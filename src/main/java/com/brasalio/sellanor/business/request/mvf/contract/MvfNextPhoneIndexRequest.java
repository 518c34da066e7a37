/*
 * Declares the index step of the next-phone bookmarker flow; instead of assigning the resource
 * field it overrides the resource getter and forces POST.
 */
package com.brasalio.sellanor.business.request.mvf.contract;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfNextPhoneIndexRequest extends MvfBaseRequest<MvfBaseModel> {
    @Override
    public String getResource() {
        return "vfssdublin/secure/nextPhoneBookMarker/index.xml";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }
}
