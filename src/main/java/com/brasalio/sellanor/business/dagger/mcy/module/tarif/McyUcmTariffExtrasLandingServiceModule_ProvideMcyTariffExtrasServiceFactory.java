/*
 * Adapts one provider method of McyUcmTariffExtrasLandingServiceModule to Dagger's Factory
 * interface, so a generated component can obtain McyTariffExtrasService on demand. get() passes
 * the held module to provideInstance, which goes through proxyProvideMcyTariffExtrasService. That
 * proxy is the one place the module method is actually called and its result checked for null.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUcmTariffExtrasLandingServiceModule_ProvideMcyTariffExtrasServiceFactory implements Factory<McyTariffExtrasService> {
    /**
     * Set once by the constructor. Every get() calls the module method on it again, because this
     * class keeps no result.
     */
    private final McyUcmTariffExtrasLandingServiceModule module;

    public McyUcmTariffExtrasLandingServiceModule_ProvideMcyTariffExtrasServiceFactory(McyUcmTariffExtrasLandingServiceModule mcyUcmTariffExtrasLandingServiceModule) {
        this.module = mcyUcmTariffExtrasLandingServiceModule;
    }

    @Override
    public McyTariffExtrasService get() {
        return provideInstance(this.module);
    }

    public static McyTariffExtrasService provideInstance(McyUcmTariffExtrasLandingServiceModule module) {
        return proxyProvideMcyTariffExtrasService(module);
    }

    public static McyUcmTariffExtrasLandingServiceModule_ProvideMcyTariffExtrasServiceFactory create(McyUcmTariffExtrasLandingServiceModule module) {
        return new McyUcmTariffExtrasLandingServiceModule_ProvideMcyTariffExtrasServiceFactory(module);
    }

    public static McyTariffExtrasService proxyProvideMcyTariffExtrasService(McyUcmTariffExtrasLandingServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideMcyTariffExtrasService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
