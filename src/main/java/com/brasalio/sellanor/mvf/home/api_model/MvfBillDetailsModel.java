/*
 * Holds one bill cycle's start and end dates as strings, plus a current and a last summary typed
 * as plain Object. Because the summaries are Object, their shape is not fixed here and any reader
 * must check or cast them. The class extends the shared base model and is Serializable, and the
 * service usage model shown here holds an instance of it as its bill details.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfBillDetailsModel extends MvfBaseModel implements Serializable {
    private String billCycleStartDate;
    private String billCycleEndDate;
    private Object currentSummary;
    private Object lastSummary;

    public String getBillCycleStartDate() {
        return billCycleStartDate;
    }

    public void setBillCycleStartDate(String billCycleStartDate) {
        this.billCycleStartDate = billCycleStartDate;
    }

    public String getBillCycleEndDate() {
        return billCycleEndDate;
    }

    public void setBillCycleEndDate(String billCycleEndDate) {
        this.billCycleEndDate = billCycleEndDate;
    }

    public Object getCurrentSummary() {
        return currentSummary;
    }

    public void setCurrentSummary(Object currentSummary) {
        this.currentSummary = currentSummary;
    }

    public Object getLastSummary() {
        return lastSummary;
    }

    public void setLastSummary(Object lastSummary) {
        this.lastSummary = lastSummary;
    }
}
