/*
 * Request for the "api/geoloc/locator" resource that parses into a shop finder model. Each
 * construction also writes the "LoggedState" preference, "McyServer" for prepaid and "MvfServer"
 * otherwise.
 */
package com.brasalio.sellanor.vf.shopfinder.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class MvfShopFinderRequest extends MvfBaseRequest<VfShopFinderServiceModel> {

    public MvfShopFinderRequest() {
        // The no-argument form counts as non-prepaid and stores "MvfServer".
        this(false);
    }

    public MvfShopFinderRequest(boolean isPrepaid) {
        resource = "api/geoloc/locator";

        // Side effect: building a request changes the stored "LoggedState" value.
        SharedPreferencesManager pref = new SharedPreferencesManager(context);
        pref.saveString("LoggedState", isPrepaid? "McyServer": "MvfServer");
    }

    @Override
    public VfShopFinderServiceModel parseResponse(String responseString) {
        // Delegates parsing unchanged to the base request.
        return super.parseResponse(responseString);
    }
}
