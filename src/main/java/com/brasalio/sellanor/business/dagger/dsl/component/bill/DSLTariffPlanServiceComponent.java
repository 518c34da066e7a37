/*
 * Dagger component interface whose single accessor returns a DSLTariffPlanService built with the
 * bindings of DSLTariffPlanServiceModule.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLTariffPlanServiceModule;
import com.brasalio.sellanor.dsl.bill.service.DSLTariffPlanService;

import dagger.Component;

@Component(modules = DSLTariffPlanServiceModule.class)
public interface DSLTariffPlanServiceComponent {

    DSLTariffPlanService getDSLTariffPlanServiceComponent();

}
