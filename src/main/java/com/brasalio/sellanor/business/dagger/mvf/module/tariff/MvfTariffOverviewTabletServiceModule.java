/*
 * Exposes three observables to Dagger consumers: booked packages, bookable packages and contract
 * data. Each one is obtained by building a separate Dagger component on request and taking the
 * observable from the service that component returns. Nothing is cached, so each injection builds
 * a fresh component and service.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookablePackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract.DaggerMvfContractServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfTariffOverviewTabletServiceModule extends BaseModule {

    @Provides
    public Observable<MvfTariffBookedServiceModel> providesMvfTariffBookedServiceModelObservable() {
        // The booked-packages module is built with true, and getObservable below is also passed
        // true; what both flags select is decided inside those classes.
        MvfTariffBookedPackagesServiceModule mvfTariffBookedPackagesServiceModule = new MvfTariffBookedPackagesServiceModule(true);
        return DaggerMvfTariffBookedPackagesServiceComponent.builder().mvfTariffBookedPackagesServiceModule
                (mvfTariffBookedPackagesServiceModule).build().getMvfTariffBookedPackagesService().getObservable(true);
    }

    @Provides
    public Observable<MvfTariffBookableServiceModel> providesMvfTariffBookableServiceModelObservable() {
        // Unlike the booked path, the bookable module is constructed with false, and getObservable
        // takes no argument.
        return DaggerMvfTariffBookablePackagesServiceComponent.builder().mvfTariffBookablePackagesServiceModule(
                new MvfTariffBookablePackagesServiceModule(false))
                .build()
                .getMvfBookablePackagesService()
                .getObservable();
    }

    @Provides
    public Observable<MvfContractServiceModel> providesMvfTariffContractModelObservable() {
        // Uses create() because this component is built without any module being passed in.
        return DaggerMvfContractServiceComponent.create().getMvfContractService().getObservable();
    }
}
