/*
 * Dagger component whose single method supplies a McyLegacyTariffChangeService, with dependencies
 * drawn from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffChangeService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyLegacyTariffChangeServiceComponent {
    McyLegacyTariffChangeService getMcyLegacyTariffChangeService();
}
