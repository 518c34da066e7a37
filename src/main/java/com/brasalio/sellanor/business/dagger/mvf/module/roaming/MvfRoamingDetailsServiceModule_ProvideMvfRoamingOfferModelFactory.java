/*
 * Dagger Factory for the roaming offer Observable of MvfRoamingDetailsServiceModule; get() goes
 * through provideInstance to the proxy, which calls provideMvfRoamingOfferModel on the stored
 * module.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfRoamingDetailsServiceModule_ProvideMvfRoamingOfferModelFactory implements Factory<Observable<MvfRoamingOfferModel>> {
  private final MvfRoamingDetailsServiceModule module;

  public MvfRoamingDetailsServiceModule_ProvideMvfRoamingOfferModelFactory(
      MvfRoamingDetailsServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfRoamingOfferModel> get() {
    // No result is kept, so each get() runs the module method again against a newly created offer
    // component.
    return provideInstance(module);
  }

  public static Observable<MvfRoamingOfferModel> provideInstance(
      MvfRoamingDetailsServiceModule module) {
    return proxyProvideMvfRoamingOfferModel(module);
  }

  public static MvfRoamingDetailsServiceModule_ProvideMvfRoamingOfferModelFactory create(
      MvfRoamingDetailsServiceModule module) {
    return new MvfRoamingDetailsServiceModule_ProvideMvfRoamingOfferModelFactory(module);
  }

  public static Observable<MvfRoamingOfferModel> proxyProvideMvfRoamingOfferModel(
      MvfRoamingDetailsServiceModule instance) {
    // Throws a NullPointerException carrying this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideMvfRoamingOfferModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
