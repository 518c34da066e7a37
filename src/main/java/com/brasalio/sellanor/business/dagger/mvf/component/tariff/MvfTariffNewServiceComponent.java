/*
 * Dagger component that builds an MvfTariffNewService using only BaseModule bindings and exposes
 * it through one accessor.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffNewService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfTariffNewServiceComponent {
    MvfTariffNewService getMvfTariffNewService();
}
