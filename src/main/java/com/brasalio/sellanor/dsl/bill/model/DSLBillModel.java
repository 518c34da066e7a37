/*
 * Bundles the three responses the bill screen needs (tariff plan, billed usage and unbilled usage)
 * into one object, which the presenter's subscriber receives in onNext. Any part may be null, and
 * the presenter checks each part and fills only the matching UI fields.
 */
package com.brasalio.sellanor.dsl.bill.model;

import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel;
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel;

public class DSLBillModel {
    private DSLTariffPlanGetAPIModel dslTariffPlanGetAPIModel;
    private BilledUsageGetAPIModel billedUsageGetAPIModel;
    /**
     * When this is null, or holds no service usage, the presenter sets the quick-check failure
     * flag instead of filling the unbilled fields.
     */
    private DSLUnbilledUsageGetModel dslUnbilledUsageGetModel;

    public DSLTariffPlanGetAPIModel getDslTariffPlanGetAPIModel() {
        return dslTariffPlanGetAPIModel;
    }

    public void setDslTariffPlanGetAPIModel(DSLTariffPlanGetAPIModel dslTariffPlanGetAPIModel) {
        this.dslTariffPlanGetAPIModel = dslTariffPlanGetAPIModel;
    }

    public BilledUsageGetAPIModel getBilledUsageGetAPIModel() {
        return billedUsageGetAPIModel;
    }

    public void setBilledUsageGetAPIModel(BilledUsageGetAPIModel billedUsageGetAPIModel) {
        this.billedUsageGetAPIModel = billedUsageGetAPIModel;
    }

    public DSLUnbilledUsageGetModel getDslUnbilledUsageGetModel() {
        return dslUnbilledUsageGetModel;
    }

    public void setDslUnbilledUsageGetModel(DSLUnbilledUsageGetModel dslUnbilledUsageGetModel) {
        this.dslUnbilledUsageGetModel = dslUnbilledUsageGetModel;
    }
}
