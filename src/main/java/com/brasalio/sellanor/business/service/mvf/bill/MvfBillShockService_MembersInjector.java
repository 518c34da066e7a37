/*
 * Fills the injectable fields of MvfBillShockService for Dagger. The base-class injector runs
 * first, then each of the three observable fields receives a value from its own provider. The
 * providers are passed in once, through the constructor or create, and are held for the injector's
 * lifetime. injectMembers can be called for any number of service instances.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.shock.MvfBillShockModel;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfBillShockServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfBillShockService_MembersInjector
    implements MembersInjector<MvfBillShockService> {
  private final MembersInjector<BaseService<MvfBillShockServiceModel>> supertypeInjector;
  private final Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider;
  private final Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider;
  private final Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider;

  public MvfBillShockService_MembersInjector(
      MembersInjector<BaseService<MvfBillShockServiceModel>> supertypeInjector,
      Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider,
      Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and only surfaces when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert currentBillObservableProvider != null;
    this.currentBillObservableProvider = currentBillObservableProvider;
    assert prevBillObservableProvider != null;
    this.prevBillObservableProvider = prevBillObservableProvider;
    assert billShockMessageObservableProvider != null;
    this.billShockMessageObservableProvider = billShockMessageObservableProvider;
  }

  @Override
  public void injectMembers(MvfBillShockService instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseService fields are injected before the subclass fields, so the base part is ready by the
    // time the observables are set.
    supertypeInjector.injectMembers(instance);
    // Each provider's get is called on every injection, so whether two services share an
    // observable depends on how that provider is bound.
    instance.currentBillObservable = currentBillObservableProvider.get();
    instance.prevBillObservable = prevBillObservableProvider.get();
    instance.billShockMessageObservable = billShockMessageObservableProvider.get();
  }

  /**
   * Static entry point that wraps the four arguments in a new injector, going through the same
   * constructor and its asserts.
   */
  public static MembersInjector<MvfBillShockService> create(
      MembersInjector<BaseService<MvfBillShockServiceModel>> supertypeInjector,
      Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider,
      Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    return new MvfBillShockService_MembersInjector(
        supertypeInjector,
        currentBillObservableProvider,
        prevBillObservableProvider,
        billShockMessageObservableProvider);
  }
}
