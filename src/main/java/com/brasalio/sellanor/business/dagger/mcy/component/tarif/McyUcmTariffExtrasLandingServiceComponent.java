/*
 * Declares a Dagger component that assembles a McyUcmTariffExtrasLandingService from
 * McyUcmTariffExtrasLandingServiceModule and exposes it through its only accessor method.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffExtrasLandingServiceModule;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffExtrasLandingService;

import dagger.Component;

@Component(modules = {
        McyUcmTariffExtrasLandingServiceModule.class
})
public interface McyUcmTariffExtrasLandingServiceComponent {

    McyUcmTariffExtrasLandingService getMcyUcmTariffExtrasLandingService();
}
