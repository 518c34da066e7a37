/*
 * Gives Dagger an Observable of plain Object from a MvfTariffBookedPackagesServiceModule, calling
 * providesYoungPeopleObjectObservable afresh on every get with no caching. get, provideInstance
 * and the proxy method form one chain that ends in that call.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookedPackagesServiceModule_ProvidesYoungPeopleObjectObservableFactory implements Factory<Observable<Object>> {
    private final MvfTariffBookedPackagesServiceModule module;

    public MvfTariffBookedPackagesServiceModule_ProvidesYoungPeopleObjectObservableFactory(MvfTariffBookedPackagesServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<Object> get() {
        return provideInstance(module);
    }

    public static Observable<Object> provideInstance(MvfTariffBookedPackagesServiceModule module) {
        return proxyProvidesYoungPeopleObjectObservable(module);
    }

    public static MvfTariffBookedPackagesServiceModule_ProvidesYoungPeopleObjectObservableFactory create(
            MvfTariffBookedPackagesServiceModule module) {
        return new MvfTariffBookedPackagesServiceModule_ProvidesYoungPeopleObjectObservableFactory(module);
    }

    public static Observable<Object> proxyProvidesYoungPeopleObjectObservable(MvfTariffBookedPackagesServiceModule instance) {
        // A null from the module is not passed on; checkNotNull throws a NullPointerException with
        // this message instead.
        return Preconditions.checkNotNull(instance.providesYoungPeopleObjectObservable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
