/*
 * Carries a funds-transfer request as four strings: target number, amount, request id and a
 * confirmation flag. The constructor fills all four at once, and each setter can change one later.
 * No field is checked or parsed, so the amount stays text.
 */
package com.brasalio.sellanor.business.model.api.mcy.transfer;

public class McyTransferFundsModel {

    private String amount;
    private String transferMsisdn;
    private String requestId;
    private String confirmed;

    /**
     * Arguments come as number, amount, request id, confirmed; amount is second here though
     * declared first, so callers must not swap the two strings.
     */
    public McyTransferFundsModel(String transferMsisdn, String amount, String requestId, String confirmed) {
        this.transferMsisdn = transferMsisdn;
        this.amount = amount;
        this.requestId = requestId;
        this.confirmed = confirmed;
    }

    public String getTransferMsisdn() {
        return transferMsisdn;
    }

    public void setTransferMsisdn(String transferMsisdn) {
        this.transferMsisdn = transferMsisdn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }
}
