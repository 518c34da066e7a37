/*
 * Dagger module that supplies a Ucm tariff service, a legacy tariff service and a VfConfigService.
 * Each is taken from a standalone component built with create() on every request. It has no scope
 * annotation, so nothing is shared across injections unless those components share it.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyLegacyTariffServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmTariffServiceComponent;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffService;
import com.brasalio.sellanor.mcy.tariff.service.McyUCMTariffService;

import dagger.Module;
import dagger.Provides;

@Module
public class McyTariffMainModule extends BaseModule
{
    @Provides
    public McyUCMTariffService providesUCMTariffServiceObservable()
    {
        return DaggerMcyUcmTariffServiceComponent.create().getMcyUCMTariffService();
    }

    @Provides
    public McyLegacyTariffService providesLegacyTariffServiceObservable()
    {
        // The legacy service is read from its component through getMcyTarifService.
        return DaggerMcyLegacyTariffServiceComponent.create().getMcyTarifService();
    }

    @Provides
    public VfConfigService providesMasterConfigService()
    {
        // The config service comes from a component in the common package rather than the mcy
        // ones.
        return DaggerVfConfigServiceComponent.create().getConfigService();
    }
}
