/*
 * Dagger component whose single accessor returns an MvfTariffExtrasAdjustmentService assembled
 * from the bindings declared in MvfTariffExtrasAdjustmentServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffExtrasAdjustmentServiceModule;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService;

import dagger.Component;

@Component(modules = MvfTariffExtrasAdjustmentServiceModule.class)
public interface MvfTariffExtrasAdjustmentServiceComponent {
    MvfTariffExtrasAdjustmentService getMvfTariffExtrasAdjustmentService();
}
