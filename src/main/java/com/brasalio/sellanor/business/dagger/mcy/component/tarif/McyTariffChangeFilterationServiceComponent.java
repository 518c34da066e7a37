/*
 * Dagger component whose single method supplies a McyTariffChangeFiltrationService, with
 * dependencies drawn from McyTariffChangeFiltrationModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffChangeFiltrationModule;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffChangeFiltrationService;

import dagger.Component;

@Component(modules = McyTariffChangeFiltrationModule.class)
public interface McyTariffChangeFilterationServiceComponent {
    McyTariffChangeFiltrationService getMcyTariffChangeFilterationService();
}
