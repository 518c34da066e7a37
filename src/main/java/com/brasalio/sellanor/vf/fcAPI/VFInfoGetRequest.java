/*
 * Describes a GET to the info resource on the base URL from BuildConstants, with the response
 * parsed into a VfSettingsModel. parseResponse accepts the result only when it carries a non-empty
 * umid; otherwise it returns null and sets a flag that callers read through
 * isHasMalformedResponse. The generic URL parameters include the umdid from received cookies when
 * one is stored.
 */
package com.brasalio.sellanor.vf.fcAPI;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.ReceivedCookiesInterceptor;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VFInfoGetRequest extends NilBaseRequest<VfSettingsModel> {

    /**
     * Reflects only the most recent parseResponse call, and stays false until a response has been
     * parsed.
     */
    boolean hasMalformedResponse;

    public boolean isHasMalformedResponse() {
        return hasMalformedResponse;
    }

    public VFInfoGetRequest(){
        baseURL = BuildConstants.getVfUmidBaseUrl();
        resource = "/op/vfde-apps/info";
        httpMethod = HttpMethod.GET;
        addGenericParameters = true;
        // Starts from an empty header map, so the request carries no header parameters inherited
        // from the base.
        headerParameters.clear();
        contentType = "application/json; charset=UTF-8";
        // The cache key for this request; the POST variant sets none.
        cachingId = "info_Get_Mobile";
    }


    @Override
    public String detectError(String rawResponse) {
        return super.detectError(rawResponse);
    }

    @Override
    public VfSettingsModel parseResponse(String rawResponse) {
        VfSettingsModel vfSettingsModel = super.parseResponse(rawResponse);
        // Example: a parsed model whose umid is empty is treated the same as a failed parse, so
        // the caller gets null and the flag reads true.
        if(vfSettingsModel !=null && !StringUtils.isNullEmpty(vfSettingsModel.getUmid()))
        {
            hasMalformedResponse = false;
            return vfSettingsModel;
        }
            hasMalformedResponse = true;
            return  null;

    }

    @Override
    public void addGenericParameters() {
        addUrlParameter("out", "json");
        addUrlParameter("permissions", "");
        addUrlParameter("notifications", "");
        addUrlParameter("attributes", "");

        // When no id is stored, the umdid parameter is left out entirely rather than sent empty.
        String umdId = ReceivedCookiesInterceptor.getUMDID(context);
        if (!StringUtils.isNullEmpty(umdId)) { // if we have one then add it
            addUrlParameter("umdid", umdId);
        }
    }
}
