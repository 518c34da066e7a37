package com.brasalio.sellanor.mcy.recharge.model;

/**
 * One top-up of the history: its code (VCH, PYM, ...; replaced by its display title once handled),
 * the payment method of a PYM entry, the date, the amount and whether it was reversed.
 */
public class McyRechargeTopupHistoryItemModel {
    private String code;
    private String method;
    private String statusDate;
    private String amount = "";
    private boolean reversed;
    private boolean codeTitlesHandled;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMethod() {
        return method;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public String getAmount() {
        return amount;
    }

    public boolean getReversed() {
        return reversed;
    }

    public boolean getCodeTitlesHandled() {
        return codeTitlesHandled;
    }

    public void setCodeTitlesHandled(boolean codeTitlesHandled) {
        this.codeTitlesHandled = codeTitlesHandled;
    }
}
