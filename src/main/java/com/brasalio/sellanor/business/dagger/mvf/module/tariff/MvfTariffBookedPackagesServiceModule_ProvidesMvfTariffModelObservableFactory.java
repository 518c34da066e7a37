/*
 * Hands Dagger an Observable of MvfTariffModel taken from a MvfTariffBookedPackagesServiceModule.
 * The instance route through get and the static route through provideInstance both end in the same
 * proxy method. That method calls the module's provider and rejects a null result with a
 * NullPointerException carrying a fixed message. Nothing is cached here, so every get calls the
 * module again.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffModelObservableFactory
        implements Factory<Observable<MvfTariffModel>> {
    /**
     * Module passed in at construction and read on each get; it must not be null, since get calls
     * a method on it.
     */
    private final MvfTariffBookedPackagesServiceModule module;

    public MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffModelObservableFactory(MvfTariffBookedPackagesServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<MvfTariffModel> get() {
        return provideInstance(module);
    }

    public static Observable<MvfTariffModel> provideInstance(MvfTariffBookedPackagesServiceModule module) {
        return proxyProvidesMvfTariffModelObservable(module);
    }

    public static MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffModelObservableFactory create(
            MvfTariffBookedPackagesServiceModule module) {
        return new MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffModelObservableFactory(module);
    }

    public static Observable<MvfTariffModel> proxyProvidesMvfTariffModelObservable(MvfTariffBookedPackagesServiceModule instance) {
        return Preconditions.checkNotNull(instance.providesMvfTariffModelObservable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
