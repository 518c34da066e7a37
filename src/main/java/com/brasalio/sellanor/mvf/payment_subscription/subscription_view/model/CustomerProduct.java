package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model;

import java.util.List;

/**
 * The customer product of a subscription, with its payments.
 */
public class CustomerProduct {
    private List<Payment> payments;

    public List<Payment> getPayments() {
        return payments;
    }
}
