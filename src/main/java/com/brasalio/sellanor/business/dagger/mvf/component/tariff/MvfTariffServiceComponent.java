/*
 * Dagger component that builds an MvfTariffService using only BaseModule bindings and exposes it
 * through one accessor.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfTariffServiceComponent {
    MvfTariffService getMvfTariffService();
}
