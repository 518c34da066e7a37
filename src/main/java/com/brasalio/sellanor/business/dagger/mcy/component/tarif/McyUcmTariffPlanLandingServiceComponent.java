/*
 * Declares a Dagger component that assembles a McyUcmTariffPlanLandingService from
 * McyUcmTariffPlanLandingServiceModule and exposes it through its only accessor method.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffPlanLandingServiceModule;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffPlanLandingService;

import dagger.Component;

@Component(modules = {
        McyUcmTariffPlanLandingServiceModule.class
})
public interface McyUcmTariffPlanLandingServiceComponent {

    McyUcmTariffPlanLandingService getMcyUcmTariffPlanLandingService();
}
