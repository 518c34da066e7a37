/*
 * Dagger component interface exposing a DSLUnBilledUsageGetService, with bindings from
 * DSLUnBilledUsageServiceModule, from which Dagger generates the implementing class.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLUnBilledUsageServiceModule;
import com.brasalio.sellanor.dsl.bill.service.DSLUnBilledUsageGetService;

import dagger.Component;

@Component(modules = DSLUnBilledUsageServiceModule.class)
public interface DSLUnBilledUsageServiceComponent {

    DSLUnBilledUsageGetService getDSLUnBilledUsageGetService();

}
