/*
 * Describes a POST to the same info resource. The caller sets the body, and the request carries
 * the same generic URL parameters as the GET request, including the stored umdid when present. It
 * keeps the base response parsing but replaces error detection with a check on the raw text alone.
 */
package com.brasalio.sellanor.vf.fcAPI;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.ReceivedCookiesInterceptor;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VFInfoPostRequest extends NilBaseRequest<VfSettingsModel> {

    public VFInfoPostRequest(){
        baseURL = BuildConstants.getVfUmidBaseUrl();
        resource = "/op/vfde-apps/info";
        httpMethod = HttpMethod.POST;
        addGenericParameters = true;
        // Starts from an empty header map, so only what this class adds is sent.
        headerParameters.clear();
        contentType = "application/json; charset=UTF-8";
    }

    @Override
    public String detectError(String rawResponse) {
        // Any non-empty response counts as no error and yields null. An empty response is handed
        // back itself as the error value.
        if(!rawResponse.isEmpty()) return null;
        return rawResponse;
    }


    @Override
    public void addGenericParameters() {
        addUrlParameter("out", "json");
        addUrlParameter("permissions", "");
        addUrlParameter("notifications", "");
        addUrlParameter("attributes", "");

        String umdId = ReceivedCookiesInterceptor.getUMDID(context);
        if (!StringUtils.isNullEmpty(umdId)) { // if we have one then add it
            addUrlParameter("umdid", umdId);
        }
    }
}
