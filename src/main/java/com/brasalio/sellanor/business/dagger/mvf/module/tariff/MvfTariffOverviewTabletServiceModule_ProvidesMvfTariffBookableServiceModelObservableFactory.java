/*
 * Supplies Dagger with an Observable of MvfTariffBookableServiceModel from a
 * MvfTariffOverviewTabletServiceModule. get forwards to provideInstance, which forwards to the
 * proxy method. There the module's provider is called, and a null result raises a
 * NullPointerException with a fixed message. Because that provider builds a new component on each
 * call, every get here builds one too.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory
        implements Factory<Observable<MvfTariffBookableServiceModel>> {
    /**
     * The module instance read on each get; its provider methods read no fields, so each call
     * depends only on the components they build.
     */
    private final MvfTariffOverviewTabletServiceModule module;

    public MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory(
            MvfTariffOverviewTabletServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<MvfTariffBookableServiceModel> get() {
        return provideInstance(module);
    }

    public static Observable<MvfTariffBookableServiceModel> provideInstance(MvfTariffOverviewTabletServiceModule module) {
        return proxyProvidesMvfTariffBookableServiceModelObservable(module);
    }

    public static MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory create(
            MvfTariffOverviewTabletServiceModule module) {
        return new MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory(module);
    }

    public static Observable<MvfTariffBookableServiceModel> proxyProvidesMvfTariffBookableServiceModelObservable(
            MvfTariffOverviewTabletServiceModule instance) {
        return Preconditions.checkNotNull(instance.providesMvfTariffBookableServiceModelObservable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
