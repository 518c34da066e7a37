/*
 * Builds the balance-transfer call with command "execute", sending the recipient number and the
 * amount in cents as a string, and marks the call for tracking.
 */
package com.brasalio.sellanor.business.request.mvf.transfer;

import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfTransferFundsRequest extends MvfBaseRequest<MvfTransferBaseModel> {

    public MvfTransferFundsRequest() {
        this(null, null);
    }

    public MvfTransferFundsRequest(String recipientMsisdn, String amountCents) {
        // Start, finish and error are all tracked under the journey name "callya transfer".
        trackStart = true;
        trackFinish = true;
        trackError = true;
        transactionJourneyName = "callya transfer";

        resource = "vfssdublin/bbox/balanceTransfer";
        addBodyParameter("cmd", "execute");
        addBodyParameter("recipientMsisdn", recipientMsisdn);
        // The amount is passed as text, so the caller formats it; the no-argument form sends both
        // values as null.
        addBodyParameter("amountCents", amountCents);
    }
}
