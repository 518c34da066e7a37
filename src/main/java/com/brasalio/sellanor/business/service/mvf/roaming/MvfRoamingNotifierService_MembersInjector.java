/*
 * Injects an MvfRoamingNotifierService: base-class members first through the supertype injector,
 * then the roaming config Observable from its Provider, fetched once per injectMembers call.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfRoamingNotifierService_MembersInjector implements MembersInjector<MvfRoamingNotifierService> {
  private final MembersInjector<BaseService<MvfRoamingNotifierServiceModel>> supertypeInjector;
  /**
   * Source for the public roamingConfigServiceModelObservable field that startService subscribes
   * to.
   */
  private final Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider;

  public MvfRoamingNotifierService_MembersInjector(MembersInjector<BaseService<MvfRoamingNotifierServiceModel>> supertypeInjector, Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert roamingConfigServiceModelObservableProvider != null;
    this.roamingConfigServiceModelObservableProvider = roamingConfigServiceModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfRoamingNotifierService instance) {
    // Rejects a null target before either dependency is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because the field is public; without it, startService would have no
    // stream to subscribe to.
    instance.roamingConfigServiceModelObservable = roamingConfigServiceModelObservableProvider.get();
  }

  /**
   * Static factory that wraps the two dependencies in a new injector.
   */
  public static MembersInjector<MvfRoamingNotifierService> create(MembersInjector<BaseService<MvfRoamingNotifierServiceModel>> supertypeInjector, Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    return new MvfRoamingNotifierService_MembersInjector(supertypeInjector, roamingConfigServiceModelObservableProvider);
  }
}
