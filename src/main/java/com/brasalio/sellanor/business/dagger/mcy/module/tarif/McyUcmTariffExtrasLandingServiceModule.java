/*
 * Dagger module supplying a tariff extras service and a bookable tariff extras service. Each is
 * taken from a newly created component. It is the same pair of components that
 * McyHundredMBEnablingServiceModule uses, exposed under different provider names.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyBookableTariffExtrasServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffExtrasServiceComponent;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;

import dagger.Module;
import dagger.Provides;

@Module
public class McyUcmTariffExtrasLandingServiceModule extends BaseModule
{

    @Provides
    public McyTariffExtrasService provideMcyTariffExtrasService()
    {
        // Builds a new component on every call, so each injection may receive a different service
        // instance.
        return DaggerMcyTariffExtrasServiceComponent.create().getMcyTariffExtrasService();
    }

    @Provides
    public McyBookableTariffExtrasService provideMcyBookableTariffExtrasService()
    {
        // Same approach for the bookable tariff extras component.
        return DaggerMcyBookableTariffExtrasServiceComponent.create().getMcyBookableTariffExtrasService();
    }
}
