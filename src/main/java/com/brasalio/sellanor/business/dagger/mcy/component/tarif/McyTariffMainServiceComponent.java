/*
 * Dagger component whose single method supplies a McyTariffMainService, with dependencies drawn
 * from McyTariffMainModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffMainModule;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffMainService;

import dagger.Component;

@Component(modules = McyTariffMainModule.class)
public interface McyTariffMainServiceComponent {
    McyTariffMainService getMcyTariffMainService();
}
