/*
 * Builds the GET request for a customer's marketing indicators. The path is picked by
 * isMobileUser: mobile users get their number, normalised by fixMsisdnForServerCalls, in the
 * &msisdn slot, and other users get option unchanged in the $acn slot. The query parameter uses a
 * separate instanceof test: a VfMobileUserModel adds its own market code, and any other user gets
 * ref-data-indicator=2.
 */
package com.brasalio.sellanor.vf.bew.request;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.bew.api_model.VfBewUpdateTermsBodyModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfBewTermsAndConditionGetRequest extends NilBaseRequest<VfBewUpdateTermsBodyModel> {
    /**
     * @param option fixedline or mobile phone number
     */
    public VfBewTermsAndConditionGetRequest(String option) {
        if (VfLoggedUserModel.isMobileUser(VfLoggedUserManager.getLoggedUserModel())) {
            resource = "api/enterprise-resources/core/bss/cus-nil/mobile/customer/customer-parties/&msisdn/marketing-indicators".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(option));
        } else {
            resource = "api/enterprise-resources/core/bss/cus-nil/fixednet/customer/customer-parties/$acn/marketing-indicators".replace("$acn", option);
        }

        httpMethod = HttpMethod.GET;

        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel();
            addUrlParameter("market-code", vfMobileUserModel.getMarketCode());
        } else {
            addUrlParameter("ref-data-indicator", "2");
        }

    }
}
