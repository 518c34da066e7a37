/*
 * Builds a GET request to the identity endpoint under the UMID base URL. The account number goes
 * into either the acn or the kdid query parameter, depending on the logged-in user's type. The
 * response is not parsed as JSON. An optional umdid read from default shared preferences is
 * appended.
 */
package com.brasalio.sellanor.vf.fcAPI.VFDSL;

import android.preference.PreferenceManager;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class AccountLevelFCGetUserIdentityRequest extends NilBaseRequest<String> {


    /**
     * If no user is logged in, or the user is neither DSL nor cable, both acn and id stay null.
     */
    public AccountLevelFCGetUserIdentityRequest(String acn) {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getInstance();
        if (vfLoggedUserModel != null) {
            if (VfLoggedUserModel.isDSLUser(vfLoggedUserModel)) {
                this.acn = acn;
            } else if (VfLoggedUserModel.isCableUser(vfLoggedUserModel)) {
                this.id = acn;
            }
        }
        baseURL = BuildConstants.getVfUmidBaseUrl();
        resource = "/op/meinvf-apps-ident/ident";
        httpMethod = HttpMethod.GET;
        addGenericParameters = true;
        // Empties the inherited header map so no earlier headers go out with this call.
        headerParameters.clear();
        contentType = "application/json; charset=UTF-8";
        parseJson = false;
    }

    private String acn;
    private String id;

    @Override
    public void addGenericParameters() {

        addUrlParameter("acn", acn);
        addUrlParameter("kdid", id);
        addUrlParameter("s2s", "2");

        if(BaseApplication.getApplicationInstance().getContext()!=null){
            String umdid =  PreferenceManager
                    .getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).getString("umdid",null);
            // The umdid is added only when a context exists and the stored value is non-empty.
            if(!StringUtils.isEmpty(umdid)){
                addUrlParameter("umdid", umdid);
            }
        }

    }



}
