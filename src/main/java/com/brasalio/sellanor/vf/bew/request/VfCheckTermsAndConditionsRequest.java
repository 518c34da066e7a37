/*
 * Builds a GET request that reads the current permission state from the vluxgate service. Mobile
 * users get a path containing their normalised number, with market-code MMO when isWCESuccess is
 * true and MMC otherwise. DSL users with a non-empty ACN get the fixednet path plus an acn
 * parameter; for any other user no resource is assigned here. Each branch sets its own cachingId,
 * so mobile and fixednet responses use separate keys.
 */
package com.brasalio.sellanor.vf.bew.request;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfCheckTermsAndConditionsRequest extends VluxGateBaseRequest<VfCheckBEWPermissionsServiceModel> {
    public VfCheckTermsAndConditionsRequest(String path, boolean isWCESuccess) {
        super();
        httpMethod = HttpMethod.GET;

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        if (vfLoggedUserModel instanceof VfMobileUserModel) {
            resource = "api/vluxgate/bew/mobile/&msisdn/permission".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(path));
            if (isWCESuccess) {
                addUrlParameter("market-code", "MMO");
            } else {
                addUrlParameter("market-code", "MMC");
            }
            cachingId = "bew_Get_Mobile";

        } else {
            if (vfLoggedUserModel instanceof DSLUserModel) {
                DSLUserModel dslUserModel = (DSLUserModel) vfLoggedUserModel;
                if (!StringUtils.isNullEmpty(dslUserModel.getAcn())) {
                    resource = "api/vluxgate/bew/fixednetacn/permission".replace("&msisdn", dslUserModel.getAcn());
                    addUrlParameter("acn", dslUserModel.getAcn());
                }
            }
            cachingId = "bew_Get_Fixednet";
        }

    }

    /**
     * Fixes the accept version for this request at 2.0.
     */
    @Override
    protected String getAcceptVersion() {
        return "2.0";
    }
}
