/*
 * Lets Dagger obtain the VfConfigService lazily from a held SIMSwapServiceModule, where get()
 * calls the module's provider method anew on every request and refuses to hand out null.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SIMSwapServiceModule_ProvideVfConfigServiceFactory implements Factory<VfConfigService> {
    private final SIMSwapServiceModule module;

    public SIMSwapServiceModule_ProvideVfConfigServiceFactory(SIMSwapServiceModule module) {
        this.module = module;
    }

    @Override
    public VfConfigService get() {
        // If the module returns null, this throws NullPointerException with this message instead
        // of letting null reach an injection site.
        return Preconditions.checkNotNull(
                module.provideVfConfigService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This does the same as the constructor and keeps a reference to the given module.
     */
    public static Factory<VfConfigService> create(SIMSwapServiceModule module) {
        return new SIMSwapServiceModule_ProvideVfConfigServiceFactory(module);
    }
}
