/*
 * Dagger members injector for VfGenesysCallBackService. It delegates to the VfGenesysBaseService
 * injector for the inherited master-config field, then sets the agent-status observable from its
 * provider. create builds it from both dependencies.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfGenesysCallBackService_MembersInjector implements MembersInjector<VfGenesysCallBackService> {
  private final MembersInjector<VfGenesysBaseService<GenesysStatus>> supertypeInjector;
  private final Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider;

  public VfGenesysCallBackService_MembersInjector(
      MembersInjector<VfGenesysBaseService<GenesysStatus>> supertypeInjector,
      Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
    // Runs only with assertions enabled; a null dependency otherwise fails later, during
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert agentAvailablityModelObservableProvider != null;
    this.agentAvailablityModelObservableProvider = agentAvailablityModelObservableProvider;
  }

  @Override
  public void injectMembers(VfGenesysCallBackService instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so instances share an observable only if the
    // binding returns the same one.
    instance.agentAvailablityModelObservable = agentAvailablityModelObservableProvider.get();
  }

  public static MembersInjector<VfGenesysCallBackService> create(
      MembersInjector<VfGenesysBaseService<GenesysStatus>> supertypeInjector,
      Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
    return new VfGenesysCallBackService_MembersInjector(
        supertypeInjector, agentAvailablityModelObservableProvider);
  }
}
