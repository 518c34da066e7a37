/*
 * Declares the delete request call by setting only its resource path; the reply is typed as the
 * plain base model.
 */
package com.brasalio.sellanor.business.request.mcy.transfer;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTransferDeleteRequest extends McyBaseRequest<McyBaseModel> {
    public McyTransferDeleteRequest() {
        resource = "cycc-json/json/deleteRequest.do";
    }
}
