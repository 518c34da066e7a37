package com.brasalio.sellanor.business.request.mvf.red_plus;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

/**
 * POST request to the data sharing limits update path; it overrides the getters instead of setting
 * fields, so the path and method stay fixed.
 */
public class MvfRedPlusUpdateLimitRequest extends MvfBaseRequest<MvfBaseModel> {


    @Override
    public String getResource() {
        return "vfssdublin/datasharing/updatelimits.xml";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

}
