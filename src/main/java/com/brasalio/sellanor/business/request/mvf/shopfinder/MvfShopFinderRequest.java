/*
 * Request for the geoloc/locator resource that, as a side effect of construction, writes to shared
 * preferences which server the caller is logged into. The no-argument constructor delegates with
 * isPrePaid set to false.
 */
package com.brasalio.sellanor.business.request.mvf.shopfinder;

import com.brasalio.sellanor.business.model.service.common.shopfinder.VfShopFinderServiceModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class MvfShopFinderRequest extends MvfBaseRequest<VfShopFinderServiceModel> {

    public MvfShopFinderRequest() {
        this(false);
    }

    public MvfShopFinderRequest(boolean isPrePaid) {
        super();

        this.resource = "geoloc/locator";

        SharedPreferencesManager sharedPrefs = new SharedPreferencesManager(this.context);

        // For example, isPrePaid true stores McyServer under LoggedState, while false (the
        // default) stores MvfServer.
        String loggedState = isPrePaid ? "McyServer" : "MvfServer";

        sharedPrefs.saveString("LoggedState", loggedState);
    }

    @Override
    public VfShopFinderServiceModel parseResponse(String response) {
        return super.parseResponse(response);
    }

}
