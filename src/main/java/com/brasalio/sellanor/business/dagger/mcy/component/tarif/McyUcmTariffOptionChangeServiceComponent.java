/*
 * Declares a Dagger component whose single accessor returns a McyUcmTariffOptionChangeService,
 * with its dependencies taken from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffOptionChangeService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface McyUcmTariffOptionChangeServiceComponent {
    McyUcmTariffOptionChangeService getMcyUcmTariffOptionChangeService();
}
