/*
 * Supplies three observables for the booked-packages graph: tariff data, the newer tariff model
 * and a young-people object stream. Each comes from a component created on every provision. Only
 * the tariff request takes a cache flag, and the constructor's getCache argument fixes it.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffNewServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoungPeopleServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffNewModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfTariffBookedPackagesServiceModule extends BaseModule {

  /**
   * Passed to the tariff service on each provision; the other two providers ignore it.
   */
  boolean getCache;

  public MvfTariffBookedPackagesServiceModule(boolean getCache) {
    super();
    this.getCache = getCache;
  }

  @Provides
  public Observable<MvfTariffModel> providesMvfTariffModelObservable() {
    return DaggerMvfTariffServiceComponent.create().getMvfTariffService().getObservable(getCache);
  }

  @Provides
  public Observable<MvfTariffNewModel> providesMvfTariffNewModelObservable() {
    // Takes no cache argument, unlike the tariff service call above.
    return DaggerMvfTariffNewServiceComponent.create().getMvfTariffNewService().getObservable();
  }

  @Provides
  public Observable<Object> providesYoungPeopleObjectObservable() {
    // Bound as Observable<Object>, so a consumer must inject exactly that type to receive it.
    return DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService().getObservable();
  }
}
