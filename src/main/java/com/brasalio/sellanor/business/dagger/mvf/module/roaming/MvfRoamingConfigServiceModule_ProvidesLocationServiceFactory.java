/*
 * Dagger Factory that yields the location service Observable by delegating to
 * MvfRoamingConfigServiceModule.providesLocationService on the module given to its constructor or
 * to create().
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.utils.location.VfLocationServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfRoamingConfigServiceModule_ProvidesLocationServiceFactory implements Factory<Observable<VfLocationServiceModel>> {
  private final MvfRoamingConfigServiceModule module;

  public MvfRoamingConfigServiceModule_ProvidesLocationServiceFactory(
      MvfRoamingConfigServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfLocationServiceModel> get() {
    // Each get() calls the module afresh, because this factory does no scoping or caching.
    return provideInstance(module);
  }

  public static Observable<VfLocationServiceModel> provideInstance(
      MvfRoamingConfigServiceModule module) {
    return proxyProvidesLocationService(module);
  }

  public static MvfRoamingConfigServiceModule_ProvidesLocationServiceFactory create(
      MvfRoamingConfigServiceModule module) {
    return new MvfRoamingConfigServiceModule_ProvidesLocationServiceFactory(module);
  }

  public static Observable<VfLocationServiceModel> proxyProvidesLocationService(
      MvfRoamingConfigServiceModule instance) {
    // A null from the module is not passed on: this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.providesLocationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
