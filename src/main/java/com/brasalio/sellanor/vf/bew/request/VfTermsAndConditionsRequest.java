/*
 * Builds the POST that saves permissions through vluxgate. The account id and normalised number
 * are placed into the path, and market-code is MMO when isWCESuccess is true, MMC otherwise.
 * parseResponse turns an empty reply body into a fresh, empty VfUpdateTermsBodyModel, since the
 * base parser has nothing to read; non-empty bodies go to the base parser.
 */
package com.brasalio.sellanor.vf.bew.request;

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.bew.api_model.VfUpdateTermsBodyModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.jetbrains.annotations.NotNull;

public class VfTermsAndConditionsRequest extends VluxGateBaseRequest<VfUpdateTermsBodyModel> {
    public VfTermsAndConditionsRequest(String msisdn, String accountID, boolean isWCESuccess) {
        super();
        resource = "api/vluxgate/bew/accountId/mobile/&msisdn/permission".replace("accountId", accountID).replace("&msisdn", StringUtils.fixMsisdnForServerCalls(msisdn));
        if (isWCESuccess) {
            addUrlParameter("market-code", "MMO");
        } else {
            addUrlParameter("market-code", "MMC");
        }
        httpMethod = HttpMethod.POST;
    }

    @Override
    protected String getAcceptVersion() {
        return "2.0";
    }

    @Override
    public VfUpdateTermsBodyModel parseResponse(@NotNull String servicesResponse) {
        if (servicesResponse.isEmpty()) {
            VfUpdateTermsBodyModel update = new VfUpdateTermsBodyModel();

            return update;
        } else {
            return super.parseResponse(servicesResponse);
        }
    }
}
