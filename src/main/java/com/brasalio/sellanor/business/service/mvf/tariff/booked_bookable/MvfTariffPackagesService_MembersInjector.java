/*
 * Dagger members injector for MvfTariffPackagesService. It fills the BaseService members through
 * the supertype injector and then sets masterConfigModelObservable from its provider.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

@SuppressWarnings("all")
public final class MvfTariffPackagesService_MembersInjector<M>
        implements MembersInjector<MvfTariffPackagesService<M>> {
  private final MembersInjector<BaseService<M>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfTariffPackagesService_MembersInjector(
      MembersInjector<BaseService<M>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null argument surfaces
    // later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfTariffPackagesService<M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are injected before the subclass field, and the provider is queried again
    // on every injection.
    supertypeInjector.injectMembers(instance);
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
  }

  /**
   * Static factory that passes both dependencies straight to the constructor.
   */
  public static <M> MembersInjector<MvfTariffPackagesService<M>> create(
      MembersInjector<BaseService<M>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfTariffPackagesService_MembersInjector<M>(
        supertypeInjector, masterConfigModelObservableProvider);
  }
}
