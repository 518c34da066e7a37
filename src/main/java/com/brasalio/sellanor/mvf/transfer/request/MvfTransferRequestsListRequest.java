/*
 * Builds a balance transfer call with command "list"; its response is parsed into the
 * pending-requests list model.
 */
package com.brasalio.sellanor.mvf.transfer.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferRequestsListModel;

public class MvfTransferRequestsListRequest extends MvfBaseRequest<MvfTransferRequestsListModel> {

    public MvfTransferRequestsListRequest() {
        resource = "mint/vfssdublin/bbox/balanceTransfer";

        addBodyParameter("cmd", "list");
    }

}
