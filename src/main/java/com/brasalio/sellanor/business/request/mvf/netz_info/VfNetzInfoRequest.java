/*
 * Request for the netzinfo endpoint, read into MvfNetzInfoModel; one constructor also stores the
 * server state in shared preferences.
 */
package com.brasalio.sellanor.business.request.mvf.netz_info;

import com.brasalio.sellanor.vf.netzinfo.api_model.MvfNetzInfoModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class VfNetzInfoRequest extends MvfBaseRequest<MvfNetzInfoModel> {


    /**
     * Unlike the boolean constructor, this one leaves the "LoggedState" preference untouched.
     */
    public VfNetzInfoRequest() {
        this.resource = "netzinfoapp/netzinfo";
    }

    public VfNetzInfoRequest(boolean isPrepaidUser) {
        this.resource = "netzinfoapp/netzinfo";
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
        // Stores "McyServer" for prepaid users and "MvfServer" otherwise under "LoggedState".
        sharedPreferencesManager.saveString("LoggedState", isPrepaidUser ? "McyServer" : "MvfServer");
    }
}
