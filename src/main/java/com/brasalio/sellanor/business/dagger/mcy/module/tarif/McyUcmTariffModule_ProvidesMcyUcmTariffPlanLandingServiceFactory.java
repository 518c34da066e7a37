/*
 * Exposes McyUcmTariffModule's providesMcyUcmTariffPlanLandingService as a Dagger Factory for
 * McyUcmTariffPlanLandingService. Calls flow from get() to provideInstance to
 * proxyProvidesMcyUcmTariffPlanLandingService, which invokes the module. create() wraps a given
 * module in a new factory.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffPlanLandingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUcmTariffModule_ProvidesMcyUcmTariffPlanLandingServiceFactory implements Factory<McyUcmTariffPlanLandingService> {
    /**
     * The module whose method runs on each get(). Nothing else is stored, so repeated calls repeat
     * the module call.
     */
    private final McyUcmTariffModule module;

    public McyUcmTariffModule_ProvidesMcyUcmTariffPlanLandingServiceFactory(McyUcmTariffModule mcyUcmTariffModule) {
        this.module = mcyUcmTariffModule;
    }

    @Override
    public McyUcmTariffPlanLandingService get() {
        return provideInstance(this.module);
    }

    public static McyUcmTariffPlanLandingService provideInstance(McyUcmTariffModule module) {
        return proxyProvidesMcyUcmTariffPlanLandingService(module);
    }

    public static McyUcmTariffModule_ProvidesMcyUcmTariffPlanLandingServiceFactory create(McyUcmTariffModule module) {
        return new McyUcmTariffModule_ProvidesMcyUcmTariffPlanLandingServiceFactory(module);
    }

    public static McyUcmTariffPlanLandingService proxyProvidesMcyUcmTariffPlanLandingService(McyUcmTariffModule instance) {
        return Preconditions.checkNotNull(instance.providesMcyUcmTariffPlanLandingService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
