/*
 * Fills the injected fields of an MvfRoamingDetailsService: the base-class injector runs first,
 * then three Observable fields are set from their Providers. Each Provider is asked once per
 * injectMembers call, so whether two services share one Observable depends on how each Provider is
 * bound.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.roaming.MvfRoamingDetailsServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfRoamingDetailsService_MembersInjector implements MembersInjector<MvfRoamingDetailsService> {
  /**
   * Handles the members declared on BaseService for this model type; it is invoked before the
   * subclass fields are assigned.
   */
  private final MembersInjector<BaseService<MvfRoamingDetailsServiceModel>> supertypeInjector;
  /**
   * Each Provider yields the stream assigned to the public field of the matching name on the
   * service.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
  private final Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider;
  private final Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider;

  public MvfRoamingDetailsService_MembersInjector(MembersInjector<BaseService<MvfRoamingDetailsServiceModel>> supertypeInjector, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider, Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    assert offerModelObservableProvider != null;
    this.offerModelObservableProvider = offerModelObservableProvider;
    assert roamingConfigServiceModelObservableProvider != null;
    this.roamingConfigServiceModelObservableProvider = roamingConfigServiceModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfRoamingDetailsService instance) {
    // A null target fails fast with a NullPointerException before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go in first; the three fields below are then written directly from this
    // class, which requires them to be visible here rather than private.
    supertypeInjector.injectMembers(instance);
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
    instance.offerModelObservable = offerModelObservableProvider.get();
    instance.roamingConfigServiceModelObservable = roamingConfigServiceModelObservableProvider.get();
  }

  /**
   * Static entry point that wraps the four dependencies in a new injector; the constructor's
   * assert checks only run when Java assertions are enabled.
   */
  public static MembersInjector<MvfRoamingDetailsService> create(MembersInjector<BaseService<MvfRoamingDetailsServiceModel>> supertypeInjector, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider, Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    return new MvfRoamingDetailsService_MembersInjector(supertypeInjector, masterConfigModelObservableProvider, offerModelObservableProvider, roamingConfigServiceModelObservableProvider);
  }
}
