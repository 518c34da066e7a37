/*
 * Describes the delete-transfer-request call: it only sets the deleteRequest.do resource and
 * answers with a base model.
 */
package com.brasalio.sellanor.mcy.transfer.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTransferDeleteRequest extends McyBaseRequest<McyBaseModel> {

    public McyTransferDeleteRequest() {
        resource = "mint/cycc/json/deleteRequest.do";
    }

}
