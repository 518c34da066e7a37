/*
 * Sets the two observable fields of MvfHundredMBOfferBookingService after running the BaseService
 * injector for the inherited fields. Providers are stored at construction, and each one is read
 * once per injectMembers call. create wraps the constructor. startService subscribes to both
 * fields, so this injection has to happen before startService or that call fails on a null
 * observable.
 */
package com.brasalio.sellanor.business.service.mvf.hudredmboffer;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfHundredMBOfferBookingService_MembersInjector
    implements MembersInjector<MvfHundredMBOfferBookingService> {
  private final MembersInjector<BaseService<MvfHundredMBOfferResponseModel>> supertypeInjector;

  private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

  private final Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableProvider;

  public MvfHundredMBOfferBookingService_MembersInjector(
      MembersInjector<BaseService<MvfHundredMBOfferResponseModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider,
      Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableProvider) {
    // These checks run only with assertions enabled; otherwise a null provider surfaces later in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configObservableProvider != null;
    this.configObservableProvider = configObservableProvider;
    assert quickCheckModelObservableProvider != null;
    this.quickCheckModelObservableProvider = quickCheckModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfHundredMBOfferBookingService instance) {
    // A null target is rejected before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseService fields are set first, then configObservable and quickCheckModelObservable, each
    // from a fresh get() call.
    supertypeInjector.injectMembers(instance);
    instance.configObservable = configObservableProvider.get();
    instance.quickCheckModelObservable = quickCheckModelObservableProvider.get();
  }

  public static MembersInjector<MvfHundredMBOfferBookingService> create(
      MembersInjector<BaseService<MvfHundredMBOfferResponseModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider,
      Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableProvider) {
    return new MvfHundredMBOfferBookingService_MembersInjector(
        supertypeInjector, configObservableProvider, quickCheckModelObservableProvider);
  }
}
