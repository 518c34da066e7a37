package com.brasalio.sellanor.dsl.bill.model;

import java.util.List;

/**
 * A group of payments of a usage account; the app shows how many there are.
 */
public class PaymentGroup {
    private List<Object> payment;

    public List<Object> getPayment() {
        return payment;
    }
}
