/*
 * Describes the balance-transfer call to balanceTransfer.do. Start, finish and error tracking are
 * switched on and recorded under its own journey name.
 */
package com.brasalio.sellanor.mcy.transfer.request;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTransferFundsRequest extends McyBaseRequest<McyBaseModel> {

    public McyTransferFundsRequest() {
        trackStart = true;
        trackFinish = true;
        trackError = true;
        transactionJourneyName = "callya transfer";
        resource = "mint/cycc/json/balanceTransfer.do";
    }

}
