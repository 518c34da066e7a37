/*
 * Fills the injectable fields of a VfRedButtonService. The BaseService<Object> injector runs
 * first, then the location observable and the target campaign observable are each fetched from
 * their own provider and stored in the instance. Both providers are asked on every injectMembers
 * call. All three collaborators are asserted non-null at construction, which holds only when Java
 * assertions are enabled.
 */
package com.brasalio.sellanor.business.service.common.chat_red_button;

import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfRedButtonService_MembersInjector
    implements MembersInjector<VfRedButtonService> {
  private final MembersInjector<BaseService<Object>> supertypeInjector;
  private final Provider<Observable<VfLocationServiceModel>> mLocationServiceObservableProvider;
  private final Provider<Observable<VfTargetCampaign>> mTargetChatTeaserServiceObservableProvider;

  public VfRedButtonService_MembersInjector(
      MembersInjector<BaseService<Object>> supertypeInjector,
      Provider<Observable<VfLocationServiceModel>> mLocationServiceObservableProvider,
      Provider<Observable<VfTargetCampaign>> mTargetChatTeaserServiceObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLocationServiceObservableProvider != null;
    this.mLocationServiceObservableProvider = mLocationServiceObservableProvider;
    assert mTargetChatTeaserServiceObservableProvider != null;
    this.mTargetChatTeaserServiceObservableProvider = mTargetChatTeaserServiceObservableProvider;
  }

  @Override
  public void injectMembers(VfRedButtonService instance) {
    // A null target fails at once with a NullPointerException, before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass fields, so inherited state exists by the
    // time the observables are set.
    supertypeInjector.injectMembers(instance);
    // The two observables are separate fields, so their assignment order does not change the
    // outcome, but both must be set before startService subscribes to them.
    instance.mLocationServiceObservable = mLocationServiceObservableProvider.get();
    instance.mTargetChatTeaserServiceObservable = mTargetChatTeaserServiceObservableProvider.get();
  }

  public static MembersInjector<VfRedButtonService> create(
      MembersInjector<BaseService<Object>> supertypeInjector,
      Provider<Observable<VfLocationServiceModel>> mLocationServiceObservableProvider,
      Provider<Observable<VfTargetCampaign>> mTargetChatTeaserServiceObservableProvider) {
    return new VfRedButtonService_MembersInjector(
        supertypeInjector, mLocationServiceObservableProvider, mTargetChatTeaserServiceObservableProvider);
  }
}
