/*
 * Fills the injected fields of an MvfRoamingAdviserService. injectMembers runs the BaseService
 * injector first, then assigns masterConfigModelObservable and roamingOfferModelObservable from
 * their providers. The service needs both observables set before startService, because its
 * callbacks subscribe to them directly without checking for null.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.business.model.service.mvf.roaming.MvfRoamingAdviserServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfRoamingAdviserService_MembersInjector implements MembersInjector<MvfRoamingAdviserService> {
  private final MembersInjector<BaseService<MvfRoamingAdviserServiceModel>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
  private final Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider;

  public MvfRoamingAdviserService_MembersInjector(MembersInjector<BaseService<MvfRoamingAdviserServiceModel>> supertypeInjector,
			Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
			Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider) {

    // Each assert checks only when assertions are enabled at runtime. Otherwise a null
    // collaborator is stored and fails on first use in injectMembers.
    assert supertypeInjector != null;

    this.supertypeInjector = supertypeInjector;

    assert masterConfigModelObservableProvider != null;

    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;

    assert roamingOfferModelObservableProvider != null;

    this.roamingOfferModelObservableProvider = roamingOfferModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfRoamingAdviserService instance) {

    // Rejects a null target explicitly instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Base-class fields are injected before the subclass fields, and each provider is queried once
    // per injected instance.
    this.supertypeInjector.injectMembers(instance);

    instance.masterConfigModelObservable = this.masterConfigModelObservableProvider.get();

    instance.roamingOfferModelObservable = this.roamingOfferModelObservableProvider.get();
  }

  /**
   * Static entry point that wires the three collaborators into a new injector.
   */
  public static MembersInjector<MvfRoamingAdviserService> create(MembersInjector<BaseService<MvfRoamingAdviserServiceModel>> supertypeInjector,
			Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
			Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider) {

    return new MvfRoamingAdviserService_MembersInjector(supertypeInjector, masterConfigModelObservableProvider, roamingOfferModelObservableProvider);
  }
}
