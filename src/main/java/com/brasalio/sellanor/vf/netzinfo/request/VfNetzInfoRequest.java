/*
 * Builds the network-info request for a fixed resource path; the constructor that takes a flag
 * also stores the logged user's server kind in shared preferences.
 */
package com.brasalio.sellanor.vf.netzinfo.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.vf.netzinfo.api_model.MvfNetzInfoModel;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class VfNetzInfoRequest extends MvfBaseRequest<MvfNetzInfoModel> {

    public VfNetzInfoRequest() {
        super();
        this.resource = "mint/vfssdublin/bbox/netzinfo";
    }

    public VfNetzInfoRequest(boolean isPrepaid) {
        super();
        this.resource = "mint/vfssdublin/bbox/netzinfo";

        // Uses the context inherited from the base request, storing "McyServer" for prepaid and
        // "MvfServer" otherwise under "LoggedState".
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
        String userType = isPrepaid
                ? "McyServer"
                : "MvfServer";
        sharedPreferencesManager.saveString("LoggedState", userType);

    }
}
