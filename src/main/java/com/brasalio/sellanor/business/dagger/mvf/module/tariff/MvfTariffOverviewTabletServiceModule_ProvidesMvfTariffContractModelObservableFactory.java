/*
 * Supplies Dagger with an Observable of MvfContractServiceModel from a
 * MvfTariffOverviewTabletServiceModule, building it again on each get. The call passes from get to
 * provideInstance and then to the proxy method. That method invokes
 * providesMvfTariffContractModelObservable and replaces a null return with a NullPointerException
 * carrying a fixed message.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffContractModelObservableFactory
        implements Factory<Observable<MvfContractServiceModel>> {
    private final MvfTariffOverviewTabletServiceModule module;

    public MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffContractModelObservableFactory(
            MvfTariffOverviewTabletServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<MvfContractServiceModel> get() {
        return provideInstance(module);
    }

    /**
     * Static path that lets callers obtain the observable from a module without building a factory
     * first.
     */
    public static Observable<MvfContractServiceModel> provideInstance(MvfTariffOverviewTabletServiceModule module) {
        return proxyProvidesMvfTariffContractModelObservable(module);
    }

    public static MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffContractModelObservableFactory create(
            MvfTariffOverviewTabletServiceModule module) {
        return new MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffContractModelObservableFactory(module);
    }

    public static Observable<MvfContractServiceModel> proxyProvidesMvfTariffContractModelObservable(
            MvfTariffOverviewTabletServiceModule instance) {
        return Preconditions.checkNotNull(instance.providesMvfTariffContractModelObservable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
