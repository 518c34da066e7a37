/*
 * Fetches a Target cookie value for a phone number with an HTTPS GET, returning the response body
 * unchanged. The path and host depend on whether the logged-in user is prepaid.
 */
package com.brasalio.sellanor.business.request.target;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.TargetBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.HttpProtocol;

public class VfTargetCookieRequest extends TargetBaseRequest<String> {
    public VfTargetCookieRequest(final String msisdn) {
        String tempMsisdn = msisdn;

        // National numbers are converted to the international format
        if (tempMsisdn != null) {
            // Only a single leading zero is replaced; for example "0171123" becomes "49171123",
            // and numbers already starting with "49" are left as they are.
            if (tempMsisdn.startsWith("0")) {
                tempMsisdn = "49" + tempMsisdn.substring(1);
            }
        }

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // Prepaid users keep the default base URL. All other users, including the case where no
        // user is logged in, use the overridden host and the fcapi path.
        if (vfLoggedUserModel != null && vfLoggedUserModel.isPrepaidUser()) {
            resource = "msisdn-api/" + tempMsisdn;
            httpProtocol = HttpProtocol.HTTPS;
        } else {
            baseURL = "beta.portal.example";
            resource = "vfssdublin/prx/fcapi/" + tempMsisdn;
            httpProtocol = HttpProtocol.HTTPS;
        }

        httpMethod = HttpMethod.GET;
    }

    @Override
    public String parseResponse(String responseString) {
        // The body is passed through as a plain string with no parsing.
        return responseString;
    }
}
