/*
 * Describes a GET request for a legal XML resource with generic parameters turned off. As a side
 * effect, constructing it records in shared preferences, under "LoggedState", which server the
 * request is for.
 */
package com.brasalio.sellanor.vf.info.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.info.api_model.VfInfoLegalModel;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class MvfLegalRequest extends MvfBaseRequest<VfInfoLegalModel> {

    public MvfLegalRequest() {
        // The no-argument form takes the false branch, which stores "MvfServer".
        this(false);
    }

    public MvfLegalRequest(boolean isMcy) {
        super();
        this.resource = "mint/vfssdublin/helpAndSupport/impressum.xml";
        this.addGenericParameters = false;
        this.httpMethod = HttpMethod.GET;
        // context is not declared here, so it comes from the base class. The preference is written
        // during construction, before the request object can be used.
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
        sharedPreferencesManager.saveString("LoggedState", isMcy ? "McyServer" : "MvfServer");
    }
}
