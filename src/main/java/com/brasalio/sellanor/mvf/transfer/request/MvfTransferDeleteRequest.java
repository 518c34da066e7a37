/*
 * Builds a balance transfer call with command "delete" for one request id.
 */
package com.brasalio.sellanor.mvf.transfer.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;

public class MvfTransferDeleteRequest extends MvfBaseRequest<MvfTransferBaseModel> {

    public MvfTransferDeleteRequest(){
        this(null);
    }

    public MvfTransferDeleteRequest(final String messageId) {
        resource = "mint/vfssdublin/bbox/balanceTransfer";

        addBodyParameter("cmd", "delete");
        // A null id is sent as an empty string instead of null.
        addBodyParameter("requestId", messageId == null ? "" : messageId);

    }
}
