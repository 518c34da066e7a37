/*
 * Builds a balance transfer call with command "execute", carrying the recipient number and amount,
 * with start, finish and error tracking under a named journey.
 */
package com.brasalio.sellanor.mvf.transfer.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;

public class MvfTransferFundsRequest extends MvfBaseRequest<MvfTransferBaseModel> {

    public MvfTransferFundsRequest(){
        this(null, null);
    }

    public MvfTransferFundsRequest(final String msisdn, final String amount) {
        trackStart = true;
        trackFinish = true;
        trackError = true;
        transactionJourneyName = "callya transfer";

        resource = "mint/vfssdublin/bbox/balanceTransfer";

        addBodyParameter("cmd", "execute");
        addBodyParameter("recipientMsisdn", msisdn);
        // The amount string is sent as given, so callers must supply it in cents.
        addBodyParameter("amountCents", amount);
    }
}
