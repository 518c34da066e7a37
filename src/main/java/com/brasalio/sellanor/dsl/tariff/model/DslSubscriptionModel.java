/*
 * Top-level wrapper for a single subscription object under the key subscriptionVBO, read by Gson
 * or assembled with the builder.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class DslSubscriptionModel {
    @SerializedName("subscriptionVBO")
    private SubscriptionVBO mSubscriptionVBO;

    public SubscriptionVBO getSubscriptionVBO() {
        return mSubscriptionVBO;
    }

    public static class Builder {
        private SubscriptionVBO mSubscriptionVBO;

        public Builder withSubscriptionVBO(SubscriptionVBO subscriptionVBO) {
            mSubscriptionVBO = subscriptionVBO;
            return this;
        }

        /**
         * The new wrapper references the builder's subscription object instead of copying it, and
         * holds null if none was supplied.
         */
        public DslSubscriptionModel build() {
            DslSubscriptionModel subscriptionHeader = new DslSubscriptionModel();
            subscriptionHeader.mSubscriptionVBO = mSubscriptionVBO;
            return subscriptionHeader;
        }
    }

}
