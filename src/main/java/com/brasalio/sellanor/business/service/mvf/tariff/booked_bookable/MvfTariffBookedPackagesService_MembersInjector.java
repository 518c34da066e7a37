/*
 * Fills the injected fields of MvfTariffBookedPackagesService for Dagger. injectMembers first runs
 * the superclass injector and then assigns the three observable fields, calling get on their
 * providers each time it runs, so each injection receives whatever those providers return at that
 * moment.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff.MvfTariffModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffNewModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookedServiceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfTariffBookedPackagesService_MembersInjector
    implements MembersInjector<MvfTariffBookedPackagesService> {
  private final MembersInjector<MvfTariffPackagesService<MvfTariffBookedServiceModel>>
      supertypeInjector;
  private final Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider;
  private final Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider;
  private final Provider<Observable<Object>> objectObservableProvider;

  public MvfTariffBookedPackagesService_MembersInjector(
      MembersInjector<MvfTariffPackagesService<MvfTariffBookedServiceModel>> supertypeInjector,
      Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider,
      Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider,
      Provider<Observable<Object>> objectObservableProvider) {
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored as is and fails only later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mvfTariffModelObservableProvider != null;
    this.mvfTariffModelObservableProvider = mvfTariffModelObservableProvider;
    assert mvfTariffNewModelObservableProvider != null;
    this.mvfTariffNewModelObservableProvider = mvfTariffNewModelObservableProvider;
    assert objectObservableProvider != null;
    this.objectObservableProvider = objectObservableProvider;
  }

  @Override
  public void injectMembers(MvfTariffBookedPackagesService instance) {
    // A null instance fails at once with an explicit message instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, and the fields declared in this class follow
    // afterwards.
    supertypeInjector.injectMembers(instance);
    instance.mvfTariffModelObservable = mvfTariffModelObservableProvider.get();
    instance.mvfTariffNewModelObservable = mvfTariffNewModelObservableProvider.get();
    instance.objectObservable = objectObservableProvider.get();
  }

  public static MembersInjector<MvfTariffBookedPackagesService> create(
      MembersInjector<MvfTariffPackagesService<MvfTariffBookedServiceModel>> supertypeInjector,
      Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider,
      Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider,
      Provider<Observable<Object>> objectObservableProvider) {
    return new MvfTariffBookedPackagesService_MembersInjector(
        supertypeInjector,
        mvfTariffModelObservableProvider,
        mvfTariffNewModelObservableProvider,
        objectObservableProvider);
  }
}
