/*
 * Declares a Dagger component that builds a McyUcmBookableTariffService from the bindings in
 * McyUcmBookableTariffServiceModule and exposes it through one accessor.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmBookableTariffServiceModule;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmBookableTariffService;

import dagger.Component;

@Component(modules = {
        McyUcmBookableTariffServiceModule.class
})
public interface McyUcmBookableTariffServiceComponent {
    McyUcmBookableTariffService getMcyUcmBookableTariffService();
}
