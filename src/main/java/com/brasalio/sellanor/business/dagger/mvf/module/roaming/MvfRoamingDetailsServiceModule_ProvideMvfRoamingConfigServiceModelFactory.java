/*
 * Dagger Factory for the roaming configuration Observable of MvfRoamingDetailsServiceModule,
 * forwarding each request to provideMvfRoamingConfigServiceModel on the module stored at
 * construction.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfRoamingDetailsServiceModule_ProvideMvfRoamingConfigServiceModelFactory implements Factory<Observable<MvfRoamingConfigServiceModel>> {
  private final MvfRoamingDetailsServiceModule module;

  public MvfRoamingDetailsServiceModule_ProvideMvfRoamingConfigServiceModelFactory(
      MvfRoamingDetailsServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfRoamingConfigServiceModel> get() {
    // Each get() makes the module rebuild its parameter map and query a new configuration
    // component with the country the module holds.
    return provideInstance(module);
  }

  public static Observable<MvfRoamingConfigServiceModel> provideInstance(
      MvfRoamingDetailsServiceModule module) {
    return proxyProvideMvfRoamingConfigServiceModel(module);
  }

  public static MvfRoamingDetailsServiceModule_ProvideMvfRoamingConfigServiceModelFactory create(
      MvfRoamingDetailsServiceModule module) {
    return new MvfRoamingDetailsServiceModule_ProvideMvfRoamingConfigServiceModelFactory(module);
  }

  public static Observable<MvfRoamingConfigServiceModel> proxyProvideMvfRoamingConfigServiceModel(
      MvfRoamingDetailsServiceModule instance) {
    // Throws a NullPointerException with this message when the module returns null instead of an
    // Observable.
    return Preconditions.checkNotNull(instance.provideMvfRoamingConfigServiceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
