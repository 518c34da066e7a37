/*
 * Lets Dagger request McyTariffPlansService through McyUcmTariffPlanLandingServiceModule. get()
 * passes the stored module through provideInstance into proxyProvideMcyTariffPlansService, which
 * calls provideMcyTariffPlansService and rejects a null result. The static methods let a caller
 * that already holds a module skip the factory object.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUcmTariffPlanLandingServiceModule_ProvideMcyTariffPlansServiceFactory implements Factory<McyTariffPlansService> {
    private final McyUcmTariffPlanLandingServiceModule module;

    public McyUcmTariffPlanLandingServiceModule_ProvideMcyTariffPlansServiceFactory(McyUcmTariffPlanLandingServiceModule mcyUcmTariffPlanLandingServiceModule) {
        this.module = mcyUcmTariffPlanLandingServiceModule;
    }

    @Override
    public McyTariffPlansService get() {
        return provideInstance(this.module);
    }

    public static McyTariffPlansService provideInstance(McyUcmTariffPlanLandingServiceModule module) {
        return proxyProvideMcyTariffPlansService(module);
    }

    public static McyUcmTariffPlanLandingServiceModule_ProvideMcyTariffPlansServiceFactory create(McyUcmTariffPlanLandingServiceModule module) {
        return new McyUcmTariffPlanLandingServiceModule_ProvideMcyTariffPlansServiceFactory(module);
    }

    public static McyTariffPlansService proxyProvideMcyTariffPlansService(McyUcmTariffPlanLandingServiceModule instance) {
        // Throws NullPointerException with this message if the module returns null, so a component
        // never injects a missing service.
        return Preconditions.checkNotNull(instance.provideMcyTariffPlansService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
