package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model;

/**
 * This model like backend service response it contains the two models (recurring and oneOff) as
 * both responses will be handled and mapped UI In one time in the specified presenter before being send to the View
 */

public class MvfMobilePaymentSubscriptionsModel {

    private MvfSubscriptionsServiceModel recurringSubscriptions;
    private MvfSubscriptionsServiceModel oneOffSubscriptions;

    /**
     * Either part may be null. The presenter then shows the error message for that subscription
     * type and still handles the other part independently.
     */
    public MvfMobilePaymentSubscriptionsModel(MvfSubscriptionsServiceModel recurringSubscriptions, MvfSubscriptionsServiceModel oneOffSubscriptions) {
        this.recurringSubscriptions = recurringSubscriptions;
        this.oneOffSubscriptions = oneOffSubscriptions;
    }

    public MvfSubscriptionsServiceModel getRecurringSubscriptions() {
        return recurringSubscriptions;
    }

    public void setRecurringSubscriptions(MvfSubscriptionsServiceModel recurringSubscriptions) {
        this.recurringSubscriptions = recurringSubscriptions;
    }

    public MvfSubscriptionsServiceModel getOneOffSubscriptions() {
        return oneOffSubscriptions;
    }

    public void setOneOffSubscriptions(MvfSubscriptionsServiceModel oneOffSubscriptions) {
        this.oneOffSubscriptions = oneOffSubscriptions;
    }
}
