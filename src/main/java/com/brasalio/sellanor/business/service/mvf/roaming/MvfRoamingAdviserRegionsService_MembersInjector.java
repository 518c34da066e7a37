/*
 * Fills the injected fields of an MvfRoamingAdviserRegionsService. injectMembers first delegates
 * to the injector for the BaseService part, then assigns masterConfigModelObservable from its
 * provider. Both collaborators are fixed at construction and are used for every injection.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfRoamingAdviserRegionsService_MembersInjector implements MembersInjector<MvfRoamingAdviserRegionsService> {
  private final MembersInjector<BaseService<ArrayList<String>>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfRoamingAdviserRegionsService_MembersInjector(MembersInjector<BaseService<ArrayList<String>>> supertypeInjector,
			Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {

    // The assert checks only when assertions are enabled at runtime. Otherwise a null injector is
    // stored and injectMembers later fails with a NullPointerException.
    assert supertypeInjector != null;

    this.supertypeInjector = supertypeInjector;

    assert masterConfigModelObservableProvider != null;

    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfRoamingAdviserRegionsService instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Base-class fields are injected before the subclass field, and the provider is queried once
    // per injected instance.
    this.supertypeInjector.injectMembers(instance);

    instance.masterConfigModelObservable = this.masterConfigModelObservableProvider.get();
  }

  public static MembersInjector<MvfRoamingAdviserRegionsService> create(MembersInjector<BaseService<ArrayList<String>>> supertypeInjector,
			Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {

    return new MvfRoamingAdviserRegionsService_MembersInjector(supertypeInjector, masterConfigModelObservableProvider);
  }
}
