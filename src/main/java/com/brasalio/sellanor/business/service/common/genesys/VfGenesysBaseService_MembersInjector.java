/*
 * Dagger members injector for VfGenesysBaseService. It first runs the BaseService injector and
 * then fills the master-config observable field from its provider. create is the static entry
 * point that builds it.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfGenesysBaseService_MembersInjector<M> implements MembersInjector<VfGenesysBaseService<M>> {
  private final MembersInjector<BaseService<M>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public VfGenesysBaseService_MembersInjector(
      MembersInjector<BaseService<M>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider shows up later
    // as a failure during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(VfGenesysBaseService<M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injection, so each service gets whatever the binding
    // supplies at that moment.
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
  }

  public static <M> MembersInjector<VfGenesysBaseService<M>> create(
      MembersInjector<BaseService<M>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new VfGenesysBaseService_MembersInjector<M>(
        supertypeInjector, masterConfigModelObservableProvider);
  }
}
