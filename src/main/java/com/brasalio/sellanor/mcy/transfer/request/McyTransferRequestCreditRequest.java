/*
 * Describes the call that asks another subscriber for a balance transfer, sent to
 * requestBalanceTransfer.do. Start, finish and error tracking are switched on under a separate
 * journey name.
 */
package com.brasalio.sellanor.mcy.transfer.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTransferRequestCreditRequest extends McyBaseRequest<McyBaseModel> {

    public McyTransferRequestCreditRequest() {
        trackStart = true;
        trackFinish = true;
        trackError = true;
        transactionJourneyName = "callya transfer request";
        resource = "mint/cycc/json/requestBalanceTransfer.do";
    }

}
