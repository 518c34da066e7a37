/*
 * Dagger component that supplies a McyLegacyTariffService through getMcyTarifService, with
 * dependencies drawn from McyTarifModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTarifModule;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffService;

import dagger.Component;

@Component(modules = McyTarifModule.class)
public interface McyLegacyTariffServiceComponent {
    McyLegacyTariffService getMcyTarifService();
}
