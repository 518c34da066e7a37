/*
 * Dagger Factory for MvfContractNewModule's provider method. get() calls provideInstance, which
 * calls the static proxy, and the proxy invokes providesMcyBookedPackagesServiceModel and rejects
 * a null result, so callers always receive a non-null Observable of MvfTariffNewModel.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff.contract;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfContractNewModule_ProvidesMcyBookedPackagesServiceModelFactory implements Factory<Observable<MvfTariffNewModel>> {
    /**
     * Module instance held for the factory's lifetime; its provider method is re-invoked on each
     * get(), so no Observable is reused.
     */
    private final MvfContractNewModule module;

    public MvfContractNewModule_ProvidesMcyBookedPackagesServiceModelFactory(MvfContractNewModule module) {
        this.module = module;
    }

    @Override
    public Observable<MvfTariffNewModel> get() {
        return provideInstance(this.module);
    }

    public static Observable<MvfTariffNewModel> provideInstance(MvfContractNewModule module) {
        return proxyProvidesMcyBookedPackagesServiceModel(module);
    }

    public static MvfContractNewModule_ProvidesMcyBookedPackagesServiceModelFactory create(MvfContractNewModule module) {
        return new MvfContractNewModule_ProvidesMcyBookedPackagesServiceModelFactory(module);
    }

    public static Observable<MvfTariffNewModel> proxyProvidesMcyBookedPackagesServiceModel(MvfContractNewModule instance) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(instance.providesMcyBookedPackagesServiceModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
