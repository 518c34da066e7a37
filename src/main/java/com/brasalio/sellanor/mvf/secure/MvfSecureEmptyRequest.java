/*
 * Declares a POST request with a fixed relative resource path whose response is read as the base
 * model type.
 */
package com.brasalio.sellanor.mvf.secure;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfSecureEmptyRequest extends MvfBaseRequest<MvfBaseModel> {

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getResource() {
        return "mint/vfssdublin/secure/empty.xml";
    }
}
