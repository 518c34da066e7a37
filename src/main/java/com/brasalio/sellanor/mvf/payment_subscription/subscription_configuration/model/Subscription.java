package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model;

/**
 * One subscription of a SubscriptionVBO, holding its customer product.
 */
public class Subscription {
    private CustomerProduct customerProduct;

    public CustomerProduct getCustomerProduct() {
        return customerProduct;
    }
}
