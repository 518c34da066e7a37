/*
 * Groups the parts of one subscription into a single object: access numbers, contract details,
 * customer product, details, installation site, preferences and services. Gson fills it from the
 * keys named below, or the Builder assembles it. Each part is a separate model object; this class
 * only holds references to them and adds no logic. Built instances expose only getters, but the
 * Services part has its own setters and can still change after a Subscription is built.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    /**
     * Each nested object is null when its key is missing from the JSON. Callers that navigate
     * deeper, for example getServices().getFnProducts(), must check every step.
     */
    @SerializedName("accessNumbers")
    private AccessNumbers mAccessNumbers;
    @SerializedName("contractDetails")
    private ContractDetails mContractDetails;
    @SerializedName("customerProduct")
    private CustomerProduct mCustomerProduct;
    @SerializedName("details")
    private Details mDetails;
    @SerializedName("installationSite")
    private InstallationSite mInstallationSite;
    @SerializedName("preferences")
    private Preferences mPreferences;
    @SerializedName("services")
    private Services mServices;

    public AccessNumbers getAccessNumbers() {
        return mAccessNumbers;
    }

    public ContractDetails getContractDetails() {
        return mContractDetails;
    }

    public CustomerProduct getCustomerProduct() {
        return mCustomerProduct;
    }

    public Details getDetails() {
        return mDetails;
    }

    public InstallationSite getInstallationSite() {
        return mInstallationSite;
    }

    public Preferences getPreferences() {
        return mPreferences;
    }

    /**
     * Returns the same Services instance held here, so calling its setters changes this
     * subscription too.
     */
    public Services getServices() {
        return mServices;
    }

    public static class Builder {

        private AccessNumbers mAccessNumbers;
        private ContractDetails mContractDetails;
        private CustomerProduct mCustomerProduct;
        private Details mDetails;
        private InstallationSite mInstallationSite;
        private Preferences mPreferences;
        private Services mServices;

        public Builder withAccessNumbers(AccessNumbers accessNumbers) {
            mAccessNumbers = accessNumbers;
            return this;
        }

        public Builder withContractDetails(ContractDetails contractDetails) {
            mContractDetails = contractDetails;
            return this;
        }

        public Builder withCustomerProduct(CustomerProduct customerProduct) {
            mCustomerProduct = customerProduct;
            return this;
        }

        public Builder withDetails(Details details) {
            mDetails = details;
            return this;
        }

        public Builder withInstallationSite(InstallationSite installationSite) {
            mInstallationSite = installationSite;
            return this;
        }

        public Builder withPreferences(Preferences preferences) {
            mPreferences = preferences;
            return this;
        }

        public Builder withServices(Services services) {
            mServices = services;
            return this;
        }

        /**
         * Copies references rather than objects, so subscriptions built twice from one builder
         * share their nested parts; parts never set stay null.
         */
        public Subscription build() {
            Subscription subscription = new Subscription();
            subscription.mAccessNumbers = mAccessNumbers;
            subscription.mContractDetails = mContractDetails;
            subscription.mCustomerProduct = mCustomerProduct;
            subscription.mDetails = mDetails;
            subscription.mInstallationSite = mInstallationSite;
            subscription.mPreferences = mPreferences;
            subscription.mServices = mServices;
            return subscription;
        }

    }

}
