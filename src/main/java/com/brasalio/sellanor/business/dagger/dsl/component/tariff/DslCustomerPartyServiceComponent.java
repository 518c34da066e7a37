/*
 * Declares the Dagger component that returns DslCustomerPartyService objects, with
 * DslCustomerPartyServiceModule as its only module.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.tariff;

import com.brasalio.sellanor.business.dagger.dsl.module.tariff.DslCustomerPartyServiceModule;
import com.brasalio.sellanor.dsl.tariff.service.DslCustomerPartyService;

import dagger.Component;

@Component(modules = DslCustomerPartyServiceModule.class)
public interface DslCustomerPartyServiceComponent {

    DslCustomerPartyService getDslCustomerPartyService();
}
