/*
 * Request sending a PUT to mint/process/step, with the response parsed into MINTSmsModel; its
 * settings match MINTSmsTanStepRequest.
 */
package com.brasalio.sellanor.vf.login.request;

import com.brasalio.sellanor.business.request.core.MINTBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.login.api_model.MINTSmsModel;

public class MINTSmsStepRequest extends MINTBaseRequest<MINTSmsModel> {
    public MINTSmsStepRequest() {
        this.httpMethod = HttpMethod.PUT;
        this.resource = "mint/process/step";
    }
}
