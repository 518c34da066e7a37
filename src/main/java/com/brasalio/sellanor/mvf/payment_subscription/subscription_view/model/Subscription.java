package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model;

/**
 * One subscription of a SubscriptionVBO, holding its customer product.
 */
public class Subscription {
    private CustomerProduct customerProduct;

    public CustomerProduct getCustomerProduct() {
        return customerProduct;
    }
}
