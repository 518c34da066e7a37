/*
 * Declares the Dagger component that hands out a DSLBillAggregatedService built from
 * DSLBillAggregatedServiceModule; DaggerDSLBillAggregatedServiceComponent below implements it.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLBillAggregatedServiceModule;
import com.brasalio.sellanor.dsl.bill.service.DSLBillAggregatedService;

import dagger.Component;

@Component(modules = DSLBillAggregatedServiceModule.class)
public interface DSLBillAggregatedServiceComponent {

    DSLBillAggregatedService getDSLBillAggregatedService();

}
