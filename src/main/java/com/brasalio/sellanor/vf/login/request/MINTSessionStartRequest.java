package com.brasalio.sellanor.vf.login.request;

import com.brasalio.sellanor.business.request.core.MINTBaseRequest;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartModel;

/**
 * Starts a MINT session (POST /mint/session/start) with the JSON body the login service sets:
 * header enrichment ("AAA"), MSISDN and password ("MSISDN") or fixed-line portal credentials
 * ("Portal"). The login type is kept for tracking and for the blocking-error retry.
 */
public class MINTSessionStartRequest extends MINTBaseRequest<MINTSessionStartModel> {

    private String loginType;

    public MINTSessionStartRequest() {
        super();
        this.resource = "/mint/session/start";
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
