/*
 * Fills the injectable fields of a VfAppRatingService. The BaseService<Boolean> injector sets the
 * inherited fields first, then the master config observable is fetched from its provider and
 * stored in the package-visible field. startService subscribes to that field, so injection has to
 * finish before the service is started.
 */
package com.brasalio.sellanor.business.service.common.apprating;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfAppRatingService_MembersInjector
    implements MembersInjector<VfAppRatingService> {
  private final MembersInjector<BaseService<Boolean>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public VfAppRatingService_MembersInjector(
      MembersInjector<BaseService<Boolean>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert vfMasterConfigModelObservableProvider != null;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(VfAppRatingService instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injection, not once when this injector is built.
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservableProvider.get();
  }

  public static MembersInjector<VfAppRatingService> create(
      MembersInjector<BaseService<Boolean>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    return new VfAppRatingService_MembersInjector(
        supertypeInjector, vfMasterConfigModelObservableProvider);
  }
}
