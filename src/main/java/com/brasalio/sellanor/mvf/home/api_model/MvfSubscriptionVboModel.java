package com.brasalio.sellanor.mvf.home.api_model;

import java.util.List;

/**
 * The subscription object of the subscriber details answer (and of the revert-cancellation body):
 * the account, its type and its subscriptions.
 */
public class MvfSubscriptionVboModel {
    private String accountId;
    private String type;
    private List<MvfSubscriptionModel> subscriptions;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MvfSubscriptionModel> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<MvfSubscriptionModel> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
