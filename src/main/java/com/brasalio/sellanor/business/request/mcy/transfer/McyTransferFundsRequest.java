/*
 * Declares the balance transfer call: its constructor switches on start, finish and error
 * tracking, names the transaction journey and sets the resource path.
 */
package com.brasalio.sellanor.business.request.mcy.transfer;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyTransferFundsRequest extends McyBaseRequest<McyBaseModel> {
    public McyTransferFundsRequest() {
        trackStart = true;
        trackFinish = true;
        trackError = true;
        transactionJourneyName = "callya transfer";
        resource = "cycc-json/json/balanceTransfer.do";
    }
}
