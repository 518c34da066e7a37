package com.brasalio.sellanor.dsl.bill.model;

/**
 * The running total of the unbilled cycle, as the server sends it.
 */
public class CurrentSummary {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
