/*
 * Top-level container that ties an account id, provider and type to a list of Subscriptions, each
 * of which leads down to services, products and prices. Gson fills it from the serialized keys, or
 * the Builder assembles it; either way it offers only getters afterwards.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionVBO {

    @SerializedName("accountId")
    private String mAccountId;
    @SerializedName("provider")
    private String mProvider;
    /**
     * Null, not an empty list, when the JSON has no "subscriptions" key; the builder likewise
     * stores whatever list it is given without copying.
     */
    @SerializedName("subscriptions")
    private List<Subscription> mSubscriptions;
    @SerializedName("type")
    private String mType;

    public String getAccountId() {
        return mAccountId;
    }

    public String getProvider() {
        return mProvider;
    }

    public List<Subscription> getSubscriptions() {
        return mSubscriptions;
    }

    public String getType() {
        return mType;
    }

    public static class Builder {

        private String mAccountId;
        private String mProvider;
        private List<Subscription> mSubscriptions;
        private String mType;

        public Builder withAccountId(String accountId) {
            mAccountId = accountId;
            return this;
        }

        public Builder withProvider(String provider) {
            mProvider = provider;
            return this;
        }

        public Builder withSubscriptions(List<Subscription> subscriptions) {
            mSubscriptions = subscriptions;
            return this;
        }

        public Builder withType(String type) {
            mType = type;
            return this;
        }

        /**
         * Returns a new instance on every call, holding the builder's current values.
         */
        public SubscriptionVBO build() {
            SubscriptionVBO subscriptionVBO = new SubscriptionVBO();
            subscriptionVBO.mAccountId = mAccountId;
            subscriptionVBO.mProvider = mProvider;
            subscriptionVBO.mSubscriptions = mSubscriptions;
            subscriptionVBO.mType = mType;
            return subscriptionVBO;
        }

    }

}
