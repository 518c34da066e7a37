/*
 * Dagger component with one method that yields a McyBookableTariffExtrasService, drawing its
 * dependencies from McyBookableTariffExtrasModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyBookableTariffExtrasModule;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;

import dagger.Component;

@Component(modules = McyBookableTariffExtrasModule.class)
public interface McyBookableTariffExtrasServiceComponent {
    McyBookableTariffExtrasService getMcyBookableTariffExtrasService();
}
