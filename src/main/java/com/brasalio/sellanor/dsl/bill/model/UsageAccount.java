package com.brasalio.sellanor.dsl.bill.model;

import java.util.List;

/**
 * One usage account with its payment groups.
 */
public class UsageAccount {
    private List<PaymentGroup> paymentGroup;

    public List<PaymentGroup> getPaymentGroup() {
        return paymentGroup;
    }
}
