/*
 * Builds the balance-transfer call with command "list" and no other body parameters; the response
 * is parsed as MvfTransferRequestsListModel.
 */
package com.brasalio.sellanor.business.request.mvf.transfer;

import com.brasalio.sellanor.business.model.api.mvf.transfer.MvfTransferRequestsListModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfTransferRequestsListRequest extends MvfBaseRequest<MvfTransferRequestsListModel> {

    public MvfTransferRequestsListRequest() {
        resource = "vfssdublin/bbox/balanceTransfer";
        addBodyParameter("cmd", "list");
    }
}
