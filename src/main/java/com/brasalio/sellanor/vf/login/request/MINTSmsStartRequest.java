/*
 * Request that starts the SMS validation process on its MINT resource path, keeping the base
 * request's default HTTP method.
 */
package com.brasalio.sellanor.vf.login.request;

import com.brasalio.sellanor.business.request.core.MINTBaseRequest;
import com.brasalio.sellanor.vf.login.api_model.MINTSmsModel;

public class MINTSmsStartRequest extends MINTBaseRequest<MINTSmsModel> {

    public MINTSmsStartRequest() {
        this.resource = "mint/process/start/com.uxpsystems.mint.vodafone.process.frontend.ValidateMsisdnViaSms";
    }
}
