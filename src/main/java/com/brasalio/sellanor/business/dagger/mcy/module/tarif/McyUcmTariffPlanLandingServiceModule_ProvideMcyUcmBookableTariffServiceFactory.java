/*
 * Wraps provideMcyUcmBookableTariffService of McyUcmTariffPlanLandingServiceModule as a Dagger
 * Factory for McyUcmBookableTariffService. Each get() goes through provideInstance and then
 * proxyProvideMcyUcmBookableTariffService, which calls the module and null-checks the result.
 * create() builds the factory around a given module.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyUcmBookableTariffService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUcmTariffPlanLandingServiceModule_ProvideMcyUcmBookableTariffServiceFactory implements Factory<McyUcmBookableTariffService> {
    /**
     * Held for the factory's lifetime. The factory caches nothing, so each get() yields whatever
     * the module returns on that call.
     */
    private final McyUcmTariffPlanLandingServiceModule module;

    public McyUcmTariffPlanLandingServiceModule_ProvideMcyUcmBookableTariffServiceFactory(McyUcmTariffPlanLandingServiceModule mcyUcmTariffPlanLandingServiceModule) {
        this.module = mcyUcmTariffPlanLandingServiceModule;
    }

    @Override
    public McyUcmBookableTariffService get() {
        return provideInstance(this.module);
    }

    public static McyUcmBookableTariffService provideInstance(McyUcmTariffPlanLandingServiceModule module) {
        return proxyProvideMcyUcmBookableTariffService(module);
    }

    public static McyUcmTariffPlanLandingServiceModule_ProvideMcyUcmBookableTariffServiceFactory create(McyUcmTariffPlanLandingServiceModule module) {
        return new McyUcmTariffPlanLandingServiceModule_ProvideMcyUcmBookableTariffServiceFactory(module);
    }

    public static McyUcmBookableTariffService proxyProvideMcyUcmBookableTariffService(McyUcmTariffPlanLandingServiceModule instance) {
        // A null result fails here with NullPointerException because the provider method is not
        // declared @Nullable.
        return Preconditions.checkNotNull(instance.provideMcyUcmBookableTariffService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
