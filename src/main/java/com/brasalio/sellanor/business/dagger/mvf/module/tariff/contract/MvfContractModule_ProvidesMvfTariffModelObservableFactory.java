/*
 * Dagger Factory that wraps MvfContractModule's provider method. Both get() and the static
 * provideInstance route to the static proxy, which calls the module method and refuses a null
 * result, so every path yields a non-null Observable of MvfTariffModel.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff.contract;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfContractModule_ProvidesMvfTariffModelObservableFactory implements Factory<Observable<MvfTariffModel>> {
    /**
     * Module whose provider method is invoked again on every get() call, because this factory
     * stores no result.
     */
    private final MvfContractModule module;

    public MvfContractModule_ProvidesMvfTariffModelObservableFactory(MvfContractModule module) {
        this.module = module;
    }

    @Override
    public Observable<MvfTariffModel> get() {
        return provideInstance(this.module);
    }

    public static Observable<MvfTariffModel> provideInstance(MvfContractModule module) {
        return proxyProvidesMvfTariffModelObservable(module);
    }

    public static MvfContractModule_ProvidesMvfTariffModelObservableFactory create(MvfContractModule module) {
        return new MvfContractModule_ProvidesMvfTariffModelObservableFactory(module);
    }

    public static Observable<MvfTariffModel> proxyProvidesMvfTariffModelObservable(MvfContractModule instance) {
        // A null Observable from the module makes Preconditions.checkNotNull throw a
        // NullPointerException with this message, so the null is never handed to consumers.
        return Preconditions.checkNotNull(instance.providesMvfTariffModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
