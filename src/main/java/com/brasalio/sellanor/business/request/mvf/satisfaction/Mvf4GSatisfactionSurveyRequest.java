/*
 * Submission request to the set4GSatisfaction resource that sets transaction tracking at both
 * start and finish under one journey name. The constructor reads a saved session cookie from
 * shared preferences. When that cookie is present, it forwards the cookie as a header.
 */
package com.brasalio.sellanor.business.request.mvf.satisfaction;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.model.api.mvf.satisfaction.Mvf4GSatisfactionSurveyResponseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.net.HttpCookie;

/**
 * This call allows the storage of the user’s satisfaction with LTE services.
 */

public class Mvf4GSatisfactionSurveyRequest extends MvfBaseRequest<Mvf4GSatisfactionSurveyResponseModel> {

    public Mvf4GSatisfactionSurveyRequest() {
        super();

        trackStart = true;
        trackFinish = true;
        this.transactionJourneyName = "giga garantie submission";
        this.resource = "/vfssdublin/bbox/set4GSatisfaction";

        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        String cookieJson = sharedPreferencesManager.getString("VFMobileSession");
        // When the stored value is null, the request goes out with no cookie header at all.
        if (cookieJson != null) {
            HttpCookie cookie = new Gson().fromJson(cookieJson, HttpCookie.class);
            // Only name=value is forwarded, so any other cookie attributes held in the stored
            // JSON, such as path or expiry, are dropped.
            addHeaderParameter("cookie", cookie.getName() + "=" + cookie.getValue());
        }
    }

}
