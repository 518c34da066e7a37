package com.brasalio.sellanor.business.request.mvf.speed_go;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

/**
 * Enable or disable the speed go option on the requested line.
 */


public class MvfSpeedGoDeactivateRequest extends MvfBaseRequest<MvfBaseModel> {

    /**
     * Only the resource and method are overridden; this request adds no parameters or tracking of
     * its own.
     */
    @Override
    public String getResource() {
        return "vfssdublin/maintainMarker/index.xml";

    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

}
