/*
 * Top-level result of the tariff extras fetch: a list of SubscriptionVBO entries, null until set,
 * of which the presenter reads only the first.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model;

import java.util.List;

public class MvfTariffExtrasGetServiceModel {

    private List<SubscriptionVBO> subscriptionVBO = null;

    public List<SubscriptionVBO> getSubscriptionVBO() {
        return subscriptionVBO;
    }

    public void setSubscriptionVBO(List<SubscriptionVBO> subscriptionVBO) {
        this.subscriptionVBO = subscriptionVBO;
    }

}
