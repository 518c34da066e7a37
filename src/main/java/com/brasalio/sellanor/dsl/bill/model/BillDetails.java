/*
 * Read-only holder of an unbilled-usage bill cycle; the presenter reads only its start date and
 * current summary amount.
 */
package com.brasalio.sellanor.dsl.bill.model;

public class BillDetails {
    private String billCycleStartDate;
    private String billCycleEndDate;
    private CurrentSummary currentSummary;

    public String getBillCycleStartDate() {
        return billCycleStartDate;
    }

    public CurrentSummary getCurrentSummary() {
        return currentSummary;
    }
}
