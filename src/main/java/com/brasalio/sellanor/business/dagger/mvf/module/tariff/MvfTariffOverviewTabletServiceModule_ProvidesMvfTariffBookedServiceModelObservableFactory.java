/*
 * Gives Dagger an Observable of MvfTariffBookedServiceModel from a
 * MvfTariffOverviewTabletServiceModule. get and the static provideInstance both reach the proxy
 * method, which calls providesMvfTariffBookedServiceModelObservable. If that returns null, it
 * throws a NullPointerException with a fixed message. The provider builds a booked-packages
 * component with its flag set to true on every call, so nothing is reused between gets.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookedServiceModelObservableFactory
        implements Factory<Observable<MvfTariffBookedServiceModel>> {
    private final MvfTariffOverviewTabletServiceModule module;

    public MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookedServiceModelObservableFactory(
            MvfTariffOverviewTabletServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<MvfTariffBookedServiceModel> get() {
        return provideInstance(module);
    }

    public static Observable<MvfTariffBookedServiceModel> provideInstance(MvfTariffOverviewTabletServiceModule module) {
        return proxyProvidesMvfTariffBookedServiceModelObservable(module);
    }

    /**
     * Wraps the given module in a new factory; the module is stored unchecked.
     */
    public static MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookedServiceModelObservableFactory create(
            MvfTariffOverviewTabletServiceModule module) {
        return new MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookedServiceModelObservableFactory(module);
    }

    public static Observable<MvfTariffBookedServiceModel> proxyProvidesMvfTariffBookedServiceModelObservable(
            MvfTariffOverviewTabletServiceModule instance) {
        return Preconditions.checkNotNull(instance.providesMvfTariffBookedServiceModelObservable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
