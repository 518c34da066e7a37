/*
 * Dagger component interface exposing a DSLBilledUsageGetService whose dependencies come from
 * DSLBilledUsageServiceModule; DaggerDSLBilledUsageServiceComponent below implements it.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLBilledUsageServiceModule;
import com.brasalio.sellanor.dsl.bill.service.DSLBilledUsageGetService;

import dagger.Component;

@Component(modules = DSLBilledUsageServiceModule.class)
public interface DSLBilledUsageServiceComponent {

    DSLBilledUsageGetService getDSLBilledUsageGetService();

}
