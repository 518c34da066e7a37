/*
 * Supplies the two tariff landing services to Dagger by building a fresh generated component for
 * each one and returning the service that component exposes.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmTariffExtrasLandingServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmTariffPlanLandingServiceComponent;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffExtrasLandingService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffPlanLandingService;

import dagger.Provides;

@dagger.Module
public class McyUcmTariffModule extends BaseModule {

    @Provides
    public McyUcmTariffPlanLandingService providesMcyUcmTariffPlanLandingService() {
        // create() runs on every call, so each request for this service builds its own component
        // rather than sharing one held here.
        return DaggerMcyUcmTariffPlanLandingServiceComponent.create().getMcyUcmTariffPlanLandingService();
    }

    @Provides
    public McyUcmTariffExtrasLandingService provideMcyUcmTariffExtrasService() {
        return DaggerMcyUcmTariffExtrasLandingServiceComponent.create().getMcyUcmTariffExtrasLandingService();
    }
}
