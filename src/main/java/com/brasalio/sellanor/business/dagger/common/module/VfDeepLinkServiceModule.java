/*
 * Declares a Dagger module with five providers. Each builds a new service component and returns
 * the Observable from that component's service. They cover Mvf bookable and booked tariff
 * packages, the Mcy tariff landing and subscriber data, and Mvf booked packages. The module
 * extends VfTargetModule, so anything declared there is also part of this module. Components are
 * not kept between calls, so each injection starts from a new component.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffMainServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookablePackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookablePackagesServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VfDeepLinkServiceModule extends VfTargetModule {

    // bookable
    @Provides
    public Observable<MvfTariffBookableServiceModel> providesMvfTariffBookableServiceObservable() {
        // The component is assembled through its builder so that this
        // MvfTariffBookablePackagesServiceModule, constructed with false, is the module instance
        // it uses.
        return DaggerMvfTariffBookablePackagesServiceComponent.builder()
                .mvfTariffBookablePackagesServiceModule(new MvfTariffBookablePackagesServiceModule(false))
                .build().getMvfBookablePackagesService().getObservable();
    }

    //booked
    @Provides
    public Observable<MvfTariffBookedServiceModel> providesMvfTariffBookedPackagesServiceModel() {
        // Uses the same builder pattern with an MvfTariffBookedPackagesServiceModule constructed
        // with false, and the service's getObservable is then also called with false.
        return DaggerMvfTariffBookedPackagesServiceComponent.builder()
                .mvfTariffBookedPackagesServiceModule(new MvfTariffBookedPackagesServiceModule(false))
                .build().getMvfTariffBookedPackagesService().getObservable(false);
    }

    //mcy
    @Provides
    public Observable<McyTariffLandingViewModel> providesMcyTariffServiceObservable() {
        // create builds the component without passing any module instance in explicitly.
        return DaggerMcyTariffMainServiceComponent.create().getMcyTariffMainService().getObservable();
    }

    @Provides
    public Observable<McySubscriberModel> providesMcySubscriberServiceObservable() {
        return DaggerMcySubscriberServiceComponent.create().getMcyHomeService().getObservable();
    }

    @Provides
    public Observable<MvfBookedPackagesServiceModel> providesMvfIndexServiceObservable() {
        // Returns the booked packages Observable from a new
        // DaggerMvfBookedPackagesServiceComponent, calling getObservable with false as the booked
        // tariff provider does.
        return DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService().getObservable(false);
    }

}
