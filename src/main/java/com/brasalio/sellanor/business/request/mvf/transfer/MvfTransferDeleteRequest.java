/*
 * Builds the balance-transfer call with command "delete" for one request id; the response is
 * parsed as MvfTransferBaseModel.
 */
package com.brasalio.sellanor.business.request.mvf.transfer;

import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfTransferDeleteRequest extends MvfBaseRequest<MvfTransferBaseModel> {

    public MvfTransferDeleteRequest() {
        this(null);
    }

    public MvfTransferDeleteRequest(String requestId) {
        resource = "vfssdublin/bbox/balanceTransfer";
        addBodyParameter("cmd", "delete");
        // A null id is sent as an empty string, so the body always carries a requestId key.
        addBodyParameter("requestId", requestId == null ? "" : requestId);
    }
}
