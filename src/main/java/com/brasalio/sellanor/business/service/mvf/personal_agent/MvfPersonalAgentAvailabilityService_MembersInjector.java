/*
 * Fills the injected fields of MvfPersonalAgentAvailabilityService. injectMembers first runs the
 * base class injector on the instance and then sets the index observable from its provider, so the
 * base class fields come first and the subclass field last. The provider is asked on every
 * injection, so each service gets whatever that provider returns at that moment. The static create
 * method only wraps the two given dependencies; both must be non-null, as the constructor asserts.
 */
package com.brasalio.sellanor.business.service.mvf.personal_agent;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.mvf.personal_agent.model.MvfPersonalAgentAvailabilityServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvfPersonalAgentAvailabilityService_MembersInjector implements MembersInjector<MvfPersonalAgentAvailabilityService> {
  private final MembersInjector<BaseService<MvfPersonalAgentAvailabilityServiceModel>> supertypeInjector;
  private final Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider;

  public MvfPersonalAgentAvailabilityService_MembersInjector(MembersInjector<BaseService<MvfPersonalAgentAvailabilityServiceModel>> supertypeInjector, Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mvfIndexModelObservableProvider != null;
    this.mvfIndexModelObservableProvider = mvfIndexModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfPersonalAgentAvailabilityService instance) {  
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried once per injected instance.
    instance.mvfIndexModelObservable = mvfIndexModelObservableProvider.get();
  }

  public static MembersInjector<MvfPersonalAgentAvailabilityService> create(MembersInjector<BaseService<MvfPersonalAgentAvailabilityServiceModel>> supertypeInjector, Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
    return new MvfPersonalAgentAvailabilityService_MembersInjector(supertypeInjector, mvfIndexModelObservableProvider);
  }
}
