/*
 * Fills the injectable fields of a VfGenesysStartHeadService. The
 * VfGenesysBaseService<GenesysStatus> supertype injector runs first, and then the
 * agent-availability observable from its provider is assigned, so inherited fields are ready
 * before the subclass field.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfGenesysStartHeadService_MembersInjector implements MembersInjector<VfGenesysStartHeadService> {
  private final MembersInjector<VfGenesysBaseService<GenesysStatus>> supertypeInjector;
  private final Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider;

  public VfGenesysStartHeadService_MembersInjector(MembersInjector<VfGenesysBaseService<GenesysStatus>> supertypeInjector, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {  
    // Asserts only run when assertions are enabled, so null arguments can otherwise pass here and
    // fail at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert agentAvailablityModelObservableProvider != null;
    this.agentAvailablityModelObservableProvider = agentAvailablityModelObservableProvider;
  }

  @Override
  public void injectMembers(VfGenesysStartHeadService instance) {  
    // A null target is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injectMembers call, and startService subscribes to this field
    // without a null check.
    instance.agentAvailablityModelObservable = agentAvailablityModelObservableProvider.get();
  }

  public static MembersInjector<VfGenesysStartHeadService> create(MembersInjector<VfGenesysBaseService<GenesysStatus>> supertypeInjector, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {  
    return new VfGenesysStartHeadService_MembersInjector(supertypeInjector, agentAvailablityModelObservableProvider);
  }
}
