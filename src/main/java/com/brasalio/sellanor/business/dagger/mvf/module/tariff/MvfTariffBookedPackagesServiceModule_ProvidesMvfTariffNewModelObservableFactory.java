/*
 * Supplies Dagger with an Observable of MvfTariffNewModel by asking a held
 * MvfTariffBookedPackagesServiceModule for it on each get. Both get and the static provideInstance
 * go through the proxy method, the single place that calls providesMvfTariffNewModelObservable. A
 * null result there becomes a NullPointerException with a fixed message.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffNewModelObservableFactory
        implements Factory<Observable<MvfTariffNewModel>> {
    private final MvfTariffBookedPackagesServiceModule module;

    public MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffNewModelObservableFactory(MvfTariffBookedPackagesServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<MvfTariffNewModel> get() {
        return provideInstance(module);
    }

    public static Observable<MvfTariffNewModel> provideInstance(MvfTariffBookedPackagesServiceModule module) {
        return proxyProvidesMvfTariffNewModelObservable(module);
    }

    /**
     * Static entry for building a factory around a given module; it stores the module without
     * checking it, so a null module only fails later, on the first get.
     */
    public static MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffNewModelObservableFactory create(
            MvfTariffBookedPackagesServiceModule module) {
        return new MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffNewModelObservableFactory(module);
    }

    public static Observable<MvfTariffNewModel> proxyProvidesMvfTariffNewModelObservable(
            MvfTariffBookedPackagesServiceModule instance) {
        return Preconditions.checkNotNull(instance.providesMvfTariffNewModelObservable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
