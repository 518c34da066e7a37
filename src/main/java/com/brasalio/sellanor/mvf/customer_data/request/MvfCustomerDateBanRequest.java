/*
 * Builds a request to /mint/session/start whose response is read as MINTSessionStartModel, with
 * addToFailedRequest turned off for it.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.business.request.core.MINTBaseRequest;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartModel;

public class MvfCustomerDateBanRequest extends MINTBaseRequest<MINTSessionStartModel> {

    public MvfCustomerDateBanRequest() {
        resource = "/mint/session/start";
        addToFailedRequest = false;
    }
}
