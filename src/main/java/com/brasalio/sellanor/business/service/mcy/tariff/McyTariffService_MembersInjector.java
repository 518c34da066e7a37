/*
 * Dagger members injector for McyTariffService. It first runs the base-class injector, then fills
 * the booked-packages and master-config observables from their providers. The providers are called
 * on every injection, so each instance gets whatever its provider returns at that moment. create
 * simply wraps the constructor.
 */
package com.brasalio.sellanor.business.service.mcy.tariff;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class McyTariffService_MembersInjector implements MembersInjector<McyTariffService> {
  private final MembersInjector<BaseService<McyTariffServiceModel>> supertypeInjector;
  private final Provider<Observable<McyBookedPackagesServiceModel>>
      bookedPackagesObservableProvider;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public McyTariffService_MembersInjector(
      MembersInjector<BaseService<McyTariffServiceModel>> supertypeInjector,
      Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookedPackagesObservableProvider != null;
    this.bookedPackagesObservableProvider = bookedPackagesObservableProvider;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(McyTariffService instance) {
    // A null instance is rejected at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, before this class's own fields are set.
    supertypeInjector.injectMembers(instance);
    // A fresh get() is made for each field on each call, and the values are assigned directly to
    // the fields.
    instance.bookedPackagesObservable = bookedPackagesObservableProvider.get();
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
  }

  public static MembersInjector<McyTariffService> create(
      MembersInjector<BaseService<McyTariffServiceModel>> supertypeInjector,
      Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new McyTariffService_MembersInjector(
        supertypeInjector, bookedPackagesObservableProvider, masterConfigModelObservableProvider);
  }
}
