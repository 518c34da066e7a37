/*
 * Carries bill shock data as two string arrays and a single reason string, on top of MvfBaseModel,
 * with plain getters and setters that do no checks.
 */
package com.brasalio.sellanor.mvf.bill.api_model.shock;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfBillShockModel extends MvfBaseModel {
    /**
     * The setters store the array reference itself and the getters hand back that same array, so a
     * change to an element through one holder is seen by every other holder.
     */
    private String[] billMessage;

    private String[] billDate;

    private String billShockReason;

    public String[] getBillMessage() {
        return billMessage;
    }

    public void setBillMessage(String[] billMessage) {
        this.billMessage = billMessage;
    }

    public String[] getBillDate() {
        return billDate;
    }

    public void setBillDate(String[] billDate) {
        this.billDate = billDate;
    }

    public String getBillShockReason() {
        return billShockReason;
    }

    public void setBillShockReason(String billShockReason) {
        this.billShockReason = billShockReason;
    }
}
