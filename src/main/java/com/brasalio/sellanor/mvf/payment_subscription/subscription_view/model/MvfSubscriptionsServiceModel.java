package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;

import java.util.List;

/**
 * This Model contains Details for the each Response (for each of recurring and oneOff)
 */

public class MvfSubscriptionsServiceModel {
    private List<SubscriptionVBO> subscriptionVBO = null;
    private transient BaseErrorModel baseErrorModel = null; // set by the service, never in the answer (a Throwable Gson cannot read on Java 17)

    /**
     * Only the error is set here, so getSubscriptionVBO stays null. The presenter checks the error
     * first and treats any non-null error as a failed response.
     */
    public MvfSubscriptionsServiceModel(BaseErrorModel baseErrorModel) {
        this.baseErrorModel = baseErrorModel;
    }

    /**
     * The presenter shows a null or empty list as an empty response, not as an error.
     */
    public MvfSubscriptionsServiceModel(List<SubscriptionVBO> subscriptionVBO) {
        this.subscriptionVBO = subscriptionVBO;
    }

    public BaseErrorModel getBaseErrorModel() {
        return baseErrorModel;
    }

    public void setBaseErrorModel(BaseErrorModel baseErrorModel) {
        this.baseErrorModel = baseErrorModel;
    }

    public List<SubscriptionVBO> getSubscriptionVBO() {
        return subscriptionVBO;
    }

    public void setSubscriptionVBO(List<SubscriptionVBO> subscriptionVBO) {
        this.subscriptionVBO = subscriptionVBO;
    }
}
