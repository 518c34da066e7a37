/*
 * Describes the deactivation call to the request layer: a POST to a fixed XML resource, answered
 * with a base model. The URL parameters are added by the service.
 */
package com.brasalio.sellanor.mvf.speed_go.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfSpeedGoDeactivateRequest extends MvfBaseRequest<MvfBaseModel> {


    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getResource() {
        return "mint/vfssdublin/maintainMarker/index.xml";
    }
}
