/*
 * Session renewal request, sent as HEAD to /mint/session/start and parsed into
 * MINTSessionRenewModel.
 */
package com.brasalio.sellanor.vf.login.request;

import com.brasalio.sellanor.business.request.core.MINTBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionRenewModel;

public class MINTSessionRenewRequest extends MINTBaseRequest<MINTSessionRenewModel> {

    public MINTSessionRenewRequest() {
        super();
        this.resource = "/mint/session/start";
        this.httpMethod = HttpMethod.HEAD;
    }

    @Override
    public MINTSessionRenewModel parseResponse(String response) {
        // A HEAD reply carries no body, so a null or empty response counts as success: a login is
        // tracked and an empty model is returned instead of being parsed.
        if(response != null && !response.isEmpty()) {
            return super.parseResponse(response);
        } else {
            TrackingManager.getInstance().trackFabricLogin("Seamless Token", true, null);
            return new MINTSessionRenewModel();
        }
    }
}
