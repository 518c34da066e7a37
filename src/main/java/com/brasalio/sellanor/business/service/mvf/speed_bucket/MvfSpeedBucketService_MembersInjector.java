/*
 * Fills the injectable fields of an MvfSpeedBucketService. injectMembers first runs the injector
 * for the BaseService part, then sets quickCheckModelObservable from its provider. Both
 * collaborators arrive through create or the constructor and are kept for the injector's whole
 * life.
 */
package com.brasalio.sellanor.business.service.mvf.speed_bucket;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedBucketModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfSpeedBucketService_MembersInjector implements MembersInjector<MvfSpeedBucketService> {
  private final MembersInjector<BaseService<ArrayList<MvfSpeedBucketModel>>> supertypeInjector;
  /**
   * The provider is asked once per injectMembers call, so whether services share one observable
   * depends on what the provider returns.
   */
  private final Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableProvider;

  public MvfSpeedBucketService_MembersInjector(
      MembersInjector<BaseService<ArrayList<MvfSpeedBucketModel>>> supertypeInjector,
      Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert quickCheckModelObservableProvider != null;
    this.quickCheckModelObservableProvider = quickCheckModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfSpeedBucketService instance) {
    // A null target fails at once with a NullPointerException, before either injector or provider
    // is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.quickCheckModelObservable = quickCheckModelObservableProvider.get();
  }

  public static MembersInjector<MvfSpeedBucketService> create(
      MembersInjector<BaseService<ArrayList<MvfSpeedBucketModel>>> supertypeInjector,
      Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableProvider) {
    return new MvfSpeedBucketService_MembersInjector(supertypeInjector, quickCheckModelObservableProvider);
  }
}
