/*
 * Declares a Dagger component that builds DslTariffService using DslTariffServiceModule, which
 * supplies its subscription and customer-party services.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.tariff;

import com.brasalio.sellanor.business.dagger.dsl.module.tariff.DslTariffServiceModule;
import com.brasalio.sellanor.dsl.tariff.service.DslTariffService;

import dagger.Component;

@Component(modules = DslTariffServiceModule.class)
public interface DslTariffServiceComponent {

    DslTariffService getDslTariffService();

}
