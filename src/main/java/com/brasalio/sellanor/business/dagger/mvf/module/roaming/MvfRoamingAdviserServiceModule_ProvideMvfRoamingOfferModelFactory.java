/*
 * Dagger Factory for the roaming offer Observable of MvfRoamingAdviserServiceModule; get() goes
 * through provideInstance to the proxy, which calls provideMvfRoamingOfferModel on the stored
 * module.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfRoamingAdviserServiceModule_ProvideMvfRoamingOfferModelFactory implements Factory<Observable<MvfRoamingOfferModel>> {
  private final MvfRoamingAdviserServiceModule module;

  public MvfRoamingAdviserServiceModule_ProvideMvfRoamingOfferModelFactory(
      MvfRoamingAdviserServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfRoamingOfferModel> get() {
    // Nothing is memoized, so each get() re-runs the module method and creates a new component.
    return provideInstance(module);
  }

  public static Observable<MvfRoamingOfferModel> provideInstance(
      MvfRoamingAdviserServiceModule module) {
    return proxyProvideMvfRoamingOfferModel(module);
  }

  /**
   * Equivalent to calling the public constructor; both bind the factory to one module instance.
   */
  public static MvfRoamingAdviserServiceModule_ProvideMvfRoamingOfferModelFactory create(
      MvfRoamingAdviserServiceModule module) {
    return new MvfRoamingAdviserServiceModule_ProvideMvfRoamingOfferModelFactory(module);
  }

  public static Observable<MvfRoamingOfferModel> proxyProvideMvfRoamingOfferModel(
      MvfRoamingAdviserServiceModule instance) {
    // Rejects a null Observable from the module by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideMvfRoamingOfferModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
