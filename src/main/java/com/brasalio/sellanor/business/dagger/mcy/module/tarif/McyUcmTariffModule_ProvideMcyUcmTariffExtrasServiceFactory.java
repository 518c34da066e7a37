/*
 * Wraps McyUcmTariffModule's provideMcyUcmTariffExtrasService so Dagger can request
 * McyUcmTariffExtrasLandingService through a Factory. get(), provideInstance and the proxy method
 * form one chain that ends in the module call. The static entry points let generated code call the
 * module without building a factory object.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffExtrasLandingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUcmTariffModule_ProvideMcyUcmTariffExtrasServiceFactory implements Factory<McyUcmTariffExtrasLandingService> {
    private final McyUcmTariffModule module;

    public McyUcmTariffModule_ProvideMcyUcmTariffExtrasServiceFactory(McyUcmTariffModule mcyUcmTariffModule) {
        this.module = mcyUcmTariffModule;
    }

    @Override
    public McyUcmTariffExtrasLandingService get() {
        return provideInstance(this.module);
    }

    public static McyUcmTariffExtrasLandingService provideInstance(McyUcmTariffModule module) {
        return proxyProvideMcyUcmTariffExtrasService(module);
    }

    public static McyUcmTariffModule_ProvideMcyUcmTariffExtrasServiceFactory create(McyUcmTariffModule module) {
        return new McyUcmTariffModule_ProvideMcyUcmTariffExtrasServiceFactory(module);
    }

    public static McyUcmTariffExtrasLandingService proxyProvideMcyUcmTariffExtrasService(McyUcmTariffModule instance) {
        // A null from the module throws NullPointerException with this message instead of being
        // injected, since the provider is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideMcyUcmTariffExtrasService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
