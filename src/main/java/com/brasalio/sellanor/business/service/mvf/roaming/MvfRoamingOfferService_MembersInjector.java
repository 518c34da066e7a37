/*
 * Injects an MvfRoamingOfferService: the supertype injector handles BaseService members, then the
 * master config Observable is taken from its Provider once per call and written to the public
 * field.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfRoamingOfferService_MembersInjector implements MembersInjector<MvfRoamingOfferService> {
  private final MembersInjector<BaseService<MvfRoamingOfferModel>> supertypeInjector;
  /**
   * Supplies the stream that subscribeMasterConfigModel listens to when no cached offer exists.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfRoamingOfferService_MembersInjector(MembersInjector<BaseService<MvfRoamingOfferModel>> supertypeInjector, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfRoamingOfferService instance) {
    // A null target is rejected before any dependency is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseService members are set before the subclass field, so one call fills both levels of the
    // service.
    supertypeInjector.injectMembers(instance);
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
  }

  /**
   * Static factory that wraps both dependencies in a new injector.
   */
  public static MembersInjector<MvfRoamingOfferService> create(MembersInjector<BaseService<MvfRoamingOfferModel>> supertypeInjector, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfRoamingOfferService_MembersInjector(supertypeInjector, masterConfigModelObservableProvider);
  }
}
