/*
 * Fills the @Inject fields of MvfTariffBookableService for Dagger. injectMembers hands the
 * inherited BaseService fields to the supertype injector, then sets the logged user and the two
 * observables from their providers. Field injection happens after construction, so the service's
 * observables are only usable once this has run. create is a static factory that builds the
 * injector from the same four parts.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfTariffBookableService_MembersInjector implements MembersInjector<MvfTariffBookableService> {
  /**
   * Typed on BaseService with the bookable model, matching the service's superclass.
   */
  private final MembersInjector<BaseService<MvfTariffBookableServiceModel>> supertypeInjector;
  private final Provider<VfLoggedUserModel> loggedUserModelProvider;
  private final Provider<Observable<MvfTariffBookableServiceModel>> bookableTariffOptionsObservableProvider;
  private final Provider<Observable<MvfYoloTariffServiceModel>> yoloTariffServiceModelObservableProvider;

  public MvfTariffBookableService_MembersInjector(
      MembersInjector<BaseService<MvfTariffBookableServiceModel>> supertypeInjector,
      Provider<VfLoggedUserModel> loggedUserModelProvider,
      Provider<Observable<MvfTariffBookableServiceModel>> bookableTariffOptionsObservableProvider,
      Provider<Observable<MvfYoloTariffServiceModel>> yoloTariffServiceModelObservableProvider) {
    // These asserts only run with JVM assertions enabled; without them, null providers are stored
    // and would fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loggedUserModelProvider != null;
    this.loggedUserModelProvider = loggedUserModelProvider;
    assert bookableTariffOptionsObservableProvider != null;
    this.bookableTariffOptionsObservableProvider = bookableTariffOptionsObservableProvider;
    assert yoloTariffServiceModelObservableProvider != null;
    this.yoloTariffServiceModelObservableProvider = yoloTariffServiceModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfTariffBookableService instance) {
    if (instance == null) {
      // An explicit check, so a null target fails here with a clear message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // A fresh Provider.get() call for each injection; whether this returns a shared user model
    // depends on the provider's binding.
    instance.loggedUserModel = loggedUserModelProvider.get();
    instance.bookableTariffOptionsObservable = bookableTariffOptionsObservableProvider.get();
    instance.yoloTariffServiceModelObservable = yoloTariffServiceModelObservableProvider.get();
  }

  public static MembersInjector<MvfTariffBookableService> create(
      MembersInjector<BaseService<MvfTariffBookableServiceModel>> supertypeInjector,
      Provider<VfLoggedUserModel> loggedUserModelProvider,
      Provider<Observable<MvfTariffBookableServiceModel>> bookableTariffOptionsObservableProvider,
      Provider<Observable<MvfYoloTariffServiceModel>> yoloTariffServiceModelObservableProvider) {
    return new MvfTariffBookableService_MembersInjector(
        supertypeInjector,
        loggedUserModelProvider,
        bookableTariffOptionsObservableProvider,
        yoloTariffServiceModelObservableProvider);
  }
}
