/*
 * Exposes the module's providesMvfNilSubscriberDetailsModelObservable method as a Factory of
 * MvfNilSubscriberDetailsService. create() wraps a module, and get() goes through provideInstance
 * to the static proxy, which calls the module and rejects a null result. The static methods let
 * callers reach the same result without a factory instance.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VodafonePassTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory
        implements Factory<MvfNilSubscriberDetailsService> {

    /**
     * Shared by every get() on this factory; each call re-enters it.
     */
    private final VodafonePassTileEligibilityServiceModule module;

    public VodafonePassTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory(
            VodafonePassTileEligibilityServiceModule module) {
        this.module = module;
    }

    @Override
    public MvfNilSubscriberDetailsService get() {
        return provideInstance(module);
    }

    public static MvfNilSubscriberDetailsService provideInstance(
            VodafonePassTileEligibilityServiceModule module) {
        return proxyProvidesMvfNilSubscriberDetailsModelObservable(module);
    }

    public static VodafonePassTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory create(
            VodafonePassTileEligibilityServiceModule module) {
        return new VodafonePassTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory(module);
    }

    public static MvfNilSubscriberDetailsService proxyProvidesMvfNilSubscriberDetailsModelObservable(VodafonePassTileEligibilityServiceModule instance) {
        // The value checked and returned is the service object itself; a null throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.providesMvfNilSubscriberDetailsModelObservable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
