/*
 * Module that adds the config and location services and five data observables to the bindings
 * inherited from VfTargetModule. The observables cover MVF bookable and booked tariff packages,
 * MCY tariff landing data, MCY subscriber data, and MVF booked packages. Each provider builds its
 * own component on the spot and takes a service or an observable from it. Nothing is kept in
 * fields, so separate injections and separate providers never share a component.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffMainServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookablePackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookablePackagesServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VfAppLinksServiceModule extends VfTargetModule {

    @Provides
    public VfConfigService providesMasterConfigService() {
        // A new config component is created for each injection of VfConfigService.
        return DaggerVfConfigServiceComponent.create().getConfigService();
    }

    @Provides
    public Observable<MvfTariffBookableServiceModel> providesMvfTariffBookableServiceObservable() {
        // This builder needs an explicit bookable-packages module, which is built with false. The
        // flag's effect lies in that module.
        return DaggerMvfTariffBookablePackagesServiceComponent.builder()
                .mvfTariffBookablePackagesServiceModule(new MvfTariffBookablePackagesServiceModule(false))
                .build().getMvfBookablePackagesService().getObservable();
    }

    @Provides
    public Observable<MvfTariffBookedServiceModel> providesMvfTariffBookedPackagesServiceModel() {
        // false is passed twice: once to the module constructor and once to getObservable.
        // Changing either one changes which observable is returned.
        return DaggerMvfTariffBookedPackagesServiceComponent.builder().
                mvfTariffBookedPackagesServiceModule(new MvfTariffBookedPackagesServiceModule(false)).
                build().getMvfTariffBookedPackagesService().getObservable(false);
    }

    @Provides
    public Observable<McyTariffLandingViewModel> providesMcyTariffServiceObservable() {
        // Uses create(), so the MCY tariff component gets only default modules.
        return DaggerMcyTariffMainServiceComponent.create().getMcyTariffMainService().getObservable();
    }

    @Provides
    public Observable<McySubscriberModel> providesMcySubscriberServiceObservable() {
        return DaggerMcySubscriberServiceComponent.create().getMcyHomeService().getObservable();
    }

    @Provides
    public Observable<MvfBookedPackagesServiceModel> providesMvfIndexServiceObservable() {
        // Passes false to getObservable, as the booked-tariff provider above does.
        return DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService().getObservable(false);
    }

    @Provides
    public VfLocationService provideVfLocationServiceModelObservable() {
        return DaggerVfLocationServiceComponent.create().getVfLocationService();
    }

}
