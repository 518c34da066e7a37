/*
 * Dagger module supplying two tariff change services, one Ucm and one legacy. Each comes from its
 * own newly created component. Although both provider names end in Observable, they return service
 * objects, not observables.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyLegacyTariffChangeServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmTariffChangeServiceComponent;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffChangeService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffChangeService;

import dagger.Module;
import dagger.Provides;

@Module
public class McyTariffChangeFiltrationModule extends BaseModule
{
    @Provides
    public McyUcmTariffChangeService providesUCMTariffServiceObservable()
    {
        // A new component is created on every call, so the module keeps no service instance
        // between injections.
        return DaggerMcyUcmTariffChangeServiceComponent.create().getMcyUcmTariffChangeService();
    }

    @Provides
    public McyLegacyTariffChangeService providesLegacyTariffServiceObservable()
    {
        // Same pattern as above, using the legacy tariff change component.
        return DaggerMcyLegacyTariffChangeServiceComponent.create().getMcyLegacyTariffChangeService();
    }
}
