/*
 * Fills the injectable fields of a VfAngeboteService in two steps. First the injector for its
 * VfTargetService supertype sets the inherited fields, then the master config observable is taken
 * from its provider and stored in the instance. The provider is asked again on each injectMembers
 * call, so each instance gets whatever the provider returns at that moment.
 */
package com.brasalio.sellanor.business.service.common.angebote;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfMBoxModel;
import com.brasalio.sellanor.business.service.common.target.VfTargetService;

import dagger.MembersInjector;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfAngeboteService_MembersInjector implements MembersInjector<VfAngeboteService> {
  private final MembersInjector<VfTargetService<ConcurrentHashMap<Integer, VfMBoxModel>>>
      supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public VfAngeboteService_MembersInjector(MembersInjector<VfTargetService<ConcurrentHashMap<Integer, VfMBoxModel>>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(VfAngeboteService instance) {
    // A null instance is rejected with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, so inherited state is in place before the subclass field is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
  }

  public static MembersInjector<VfAngeboteService> create(MembersInjector<VfTargetService<ConcurrentHashMap<Integer, VfMBoxModel>>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new VfAngeboteService_MembersInjector(
        supertypeInjector, masterConfigModelObservableProvider);
  }
}
