/*
 * Request for the impressum XML page, read into VfInfoLegalModel, that also records in shared
 * preferences which server state applies before the request runs.
 */
package com.brasalio.sellanor.business.request.mvf.info;

import com.brasalio.sellanor.business.model.service.common.info.VfInfoLegalModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class MvfLegalRequest extends MvfBaseRequest<VfInfoLegalModel> {


    /**
     * Delegates with false, so this constructor always stores "MvfServer".
     */
    public MvfLegalRequest() {
        this(false);
    }

    public MvfLegalRequest(boolean isPrepaidUser) {
        resource = "vfssdublin/helpAndSupport/impressum.xml";
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
        // The key "LoggedState" becomes "McyServer" for prepaid users and "MvfServer" otherwise;
        // context is a field inherited from the base request.
        sharedPreferencesManager.saveString("LoggedState", isPrepaidUser ? "McyServer" : "MvfServer");
    }
}
