/*
 * Gathers observables for bookable packages, the yolo tariff, enjoy-more options, high-speed
 * speed-bucket data and subscriber details, and also provides the logged-in user model. Each
 * observable provider builds its own component on every call and asks that component's service for
 * an observable, passing false in every case here. Only the bookable-packages provider configures
 * its component, handing it a nested MvfTariffBookablePackagesServiceModule so this module fixes
 * that graph's settings.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket.DaggerMvfSpeedBucketServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfEnjoyMoreTarifOptionServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookablePackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.yolo.DaggerMvfYoloTariffServiceComponent;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfTariffBookableServiceModule extends BaseModule {

    @Provides
    public Observable<MvfTariffBookableServiceModel> providesMvfTariffBookableServiceModelObservable() {
        // The nested module is built with getCache false, so its tariff provider asks the tariff
        // service with false, and the packages service here is asked with false as well.
        return DaggerMvfTariffBookablePackagesServiceComponent.builder().mvfTariffBookablePackagesServiceModule(new MvfTariffBookablePackagesServiceModule(false)).build().getMvfBookablePackagesService().getObservable(false);
    }
    @Provides
    public Observable<MvfYoloTariffServiceModel> providesMvfYoloTariffServiceModelObservable(){
        return DaggerMvfYoloTariffServiceComponent.create().getMvfYoloTariffService().getObservable(false);
    }
    @Provides
    public VfLoggedUserModel providesVfLoggedUserModel(){
        // Reads the static VfLoggedUserManager at provision time; this is the only binding here
        // that is not wrapped in an Observable.
        return VfLoggedUserManager.getLoggedUserModel();
    }

  @Provides
  public Observable<MvfEnjoyMoreTariffOptionServiceModel> providesMvfEnjoyMoreTarifOptionServiceObservable() {
    return DaggerMvfEnjoyMoreTarifOptionServiceComponent.create().getMvfEnjoyMoreTarifOptionService().getObservable(false);
  }

  @Provides
  public Observable<MvfSpeedBucketHighSpeedModel> providesMvfSpeedBucketHighSpeedObservable() {
    return DaggerMvfSpeedBucketServiceComponent.create().getMvfSpeedBucketService().getObservable(false);
  }

  @Provides
  public Observable<MvfNilSubscriberDetailsModel> providesSubscriberDetailsObservable() {
    return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().getObservable(false);
  }

}
