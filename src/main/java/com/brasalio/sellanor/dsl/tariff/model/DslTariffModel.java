/*
 * Collects the results of three fetches for the tariff screen: the subscription, the customer
 * party and the tariff plan. Each result has its own failure flag. The flags default to false and
 * the models to null. Nothing here ties a flag to its model, so setting one leaves the other
 * unchanged, and callers must check both.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel;

public class DslTariffModel {

    public boolean isDslSubscriptionFailed() {
        return isDslSubscriptionFailed;
    }

    public void setDslSubscriptionFailed(boolean dslSubscriptionFailed) {
        isDslSubscriptionFailed = dslSubscriptionFailed;
    }

    public boolean isDslCustomerPartyFailed() {
        return isDslCustomerPartyFailed;
    }

    public void setDslCustomerPartyFailed(boolean dslCustomerPartyFailed) {
        isDslCustomerPartyFailed = dslCustomerPartyFailed;
    }

    public boolean isTariffPlanGetFailed() {
        return isTariffPlanGetFailed;
    }

    public void setTariffPlanGetFailed(boolean tariffPlanGetFailed) {
        isTariffPlanGetFailed = tariffPlanGetFailed;
    }

    /**
     * Set by callers when the matching fetch fails; nothing in this class sets these flags.
     */
    private boolean isDslSubscriptionFailed;
    private boolean isDslCustomerPartyFailed;
    private boolean isTariffPlanGetFailed;
    /**
     * Each model below pairs with the failure flag above from the same source, and stays null
     * until set.
     */
    private DslSubscriptionModel dslSubscriptionModel;
    private DslCustomerPartyModel dslCustomerPartyModel;
    private DSLTariffPlanGetAPIModel dslTariffPlanGetAPIModel;

    public DslSubscriptionModel getDslSubscriptionModel() {
        return dslSubscriptionModel;
    }

    public void setDslSubscriptionModel(DslSubscriptionModel dslSubscriptionModel) {
        this.dslSubscriptionModel = dslSubscriptionModel;
    }

    public DslCustomerPartyModel getDslCustomerPartyModel() {
        return dslCustomerPartyModel;
    }

    public void setDslCustomerPartyModel(DslCustomerPartyModel dslCustomerPartyModel) {
        this.dslCustomerPartyModel = dslCustomerPartyModel;
    }

    public DSLTariffPlanGetAPIModel getDslTariffPlanGetAPIModel() {
        return dslTariffPlanGetAPIModel;
    }

    public void setDslTariffPlanGetAPIModel(DSLTariffPlanGetAPIModel dslTariffPlanGetAPIModel) {
        this.dslTariffPlanGetAPIModel = dslTariffPlanGetAPIModel;
    }
}
