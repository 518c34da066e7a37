/*
 * Declares the call that requests a balance transfer, turning on start, finish and error tracking
 * under its own journey name and setting the resource path.
 */
package com.brasalio.sellanor.business.request.mcy.transfer;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTransferRequestCreditRequest extends McyBaseRequest<McyBaseModel> {
    public McyTransferRequestCreditRequest() {
        trackStart = true;
        trackFinish = true;
        trackError = true;
        transactionJourneyName = "callya transfer request";
        resource = "cycc-json/json/requestBalanceTransfer.do";
    }
}
