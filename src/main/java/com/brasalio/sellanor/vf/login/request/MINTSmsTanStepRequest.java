/*
 * Request sending a PUT to mint/process/step and parsing into MINTSmsModel; its settings match
 * MINTSmsStepRequest, so the two differ only by type.
 */
package com.brasalio.sellanor.vf.login.request;

import com.brasalio.sellanor.business.request.core.MINTBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.login.api_model.MINTSmsModel;

public class MINTSmsTanStepRequest extends MINTBaseRequest<MINTSmsModel> {

    public MINTSmsTanStepRequest() {

        this.httpMethod = HttpMethod.PUT;
        this.resource = "mint/process/step";
    }
}
