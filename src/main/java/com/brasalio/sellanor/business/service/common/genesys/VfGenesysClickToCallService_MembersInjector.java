/*
 * Fills the injectable fields of a VfGenesysClickToCallService. injectMembers first delegates to
 * the injector for the VfGenesysBaseService<ClickToCall> supertype, then assigns the
 * agent-availability observable taken from its provider, so inherited fields are set before the
 * subclass field.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import com.brasalio.sellanor.business.model.service.common.genesys.ClickToCall;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfGenesysClickToCallService_MembersInjector implements MembersInjector<VfGenesysClickToCallService> {
  private final MembersInjector<VfGenesysBaseService<ClickToCall>> supertypeInjector;
  private final Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider;

  public VfGenesysClickToCallService_MembersInjector(MembersInjector<VfGenesysBaseService<ClickToCall>> supertypeInjector, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {  
    // Asserts only run when assertions are enabled, so null arguments can otherwise pass this
    // constructor and fail at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert agentAvailablityModelObservableProvider != null;
    this.agentAvailablityModelObservableProvider = agentAvailablityModelObservableProvider;
  }

  @Override
  public void injectMembers(VfGenesysClickToCallService instance) {  
    // A null target is rejected before the supertype injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injectMembers call, so each injected instance gets whatever
    // that call returns.
    instance.agentAvailablityModelObservable = agentAvailablityModelObservableProvider.get();
  }

  public static MembersInjector<VfGenesysClickToCallService> create(MembersInjector<VfGenesysBaseService<ClickToCall>> supertypeInjector, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {  
    return new VfGenesysClickToCallService_MembersInjector(supertypeInjector, agentAvailablityModelObservableProvider);
  }
}
