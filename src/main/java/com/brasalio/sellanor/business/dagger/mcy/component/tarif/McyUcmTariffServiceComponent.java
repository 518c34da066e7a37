/*
 * Declares a Dagger component whose single accessor returns a McyUCMTariffService built from the
 * bindings in McyUcmTariffModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffModule;
import com.brasalio.sellanor.mcy.tariff.service.McyUCMTariffService;

import dagger.Component;

@Component(modules = {
        McyUcmTariffModule.class
})
public interface McyUcmTariffServiceComponent {
    McyUCMTariffService getMcyUCMTariffService();
}
