/*
 * Describes a GET request to the identity tracking resource on the base URL from BuildConstants.
 * It returns the raw response as a String, since JSON parsing is turned off.
 */
package com.brasalio.sellanor.vf.fcAPI.VFDSL;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class DSLFCGetUserIdentityRequest extends NilBaseRequest<String> {
    private String acn;

    public DSLFCGetUserIdentityRequest(String acn){
        this.acn=acn;
        baseURL = BuildConstants.getVfUmidBaseUrl();
        resource = "/op/meinvf-apps-ident/track";
        httpMethod = HttpMethod.GET;
        addGenericParameters = true;
        // Clears any header parameters set before this point, so this request starts with no
        // headers.
        headerParameters.clear();
        contentType = "application/json; charset=UTF-8";
        parseJson = false;
    }

    @Override
    public void addGenericParameters() {
        addUrlParameter("acn", acn);
        addUrlParameter("s2s", "2");
        // The umdid parameter is added only when an application context exists and the stored
        // preference is non-empty; otherwise the query carries just acn and s2s.
        if(BaseApplication.getApplicationInstance().getContext() != null){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext());
            String umdid = prefs.getString("umdid", null);
            if(!StringUtils.isEmpty(umdid))
                addUrlParameter("umdid",umdid);
        }
    }
}
