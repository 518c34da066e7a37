/*
 * Builds the PUT request to the same marketing-indicators resource as the GET request, choosing
 * the path the same way: the normalised number for mobile users, the unchanged option as account
 * number otherwise. Here one test, isMobileUser, picks both the path and the query parameter. The
 * mobile branch casts the logged user to VfMobileUserModel to read its market code, and other
 * users get ref-data-indicator=2.
 */
package com.brasalio.sellanor.vf.bew.request;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.bew.api_model.VfBewUpdateTermsBodyModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfBewTermsAndConditionsPutRequest extends NilBaseRequest<VfBewUpdateTermsBodyModel> {
    /**
     * @param option fixedline or mobile phone number
     */
    public VfBewTermsAndConditionsPutRequest(String option) {
        if (VfLoggedUserModel.isMobileUser(VfLoggedUserManager.getLoggedUserModel())) {
            resource = "api/enterprise-resources/core/bss/cus-nil/mobile/customer/customer-parties/&msisdn/marketing-indicators".replace("&msisdn", StringUtils.fixMsisdnForServerCalls(option));
        } else {
            resource = "api/enterprise-resources/core/bss/cus-nil/fixednet/customer/customer-parties/$acn/marketing-indicators".replace("$acn", option);
        }

        if (VfLoggedUserModel.isMobileUser(VfLoggedUserManager.getLoggedUserModel())) {
            VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel();
            addUrlParameter("market-code", vfMobileUserModel.getMarketCode());
        } else {
            addUrlParameter("ref-data-indicator", "2");
        }

        httpMethod = HttpMethod.PUT;
    }
}
