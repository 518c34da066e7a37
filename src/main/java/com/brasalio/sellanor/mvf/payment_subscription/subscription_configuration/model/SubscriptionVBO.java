package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model;

import java.util.List;

/**
 * The subscriptions answer of the NIL call.
 */
public class SubscriptionVBO {
    private List<Subscription> subscriptions;

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }
}
