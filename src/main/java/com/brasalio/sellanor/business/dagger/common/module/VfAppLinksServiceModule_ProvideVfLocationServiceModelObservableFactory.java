/*
 * Factory for VfAppLinksServiceModule's location-service binding. get goes through provideInstance
 * to the proxy, which asks the module for the service on each call and checks the result. create
 * and the public constructor both fix the module that all later calls use.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.utils.location.VfLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfAppLinksServiceModule_ProvideVfLocationServiceModelObservableFactory implements Factory<VfLocationService> {
  private final VfAppLinksServiceModule module;

  public VfAppLinksServiceModule_ProvideVfLocationServiceModelObservableFactory(
      VfAppLinksServiceModule module) {
    this.module = module;
  }

  @Override
  public VfLocationService get() {
    return provideInstance(module);
  }

  public static VfLocationService provideInstance(VfAppLinksServiceModule module) {
    return proxyProvideVfLocationServiceModelObservable(module);
  }

  public static VfAppLinksServiceModule_ProvideVfLocationServiceModelObservableFactory create(
      VfAppLinksServiceModule module) {
    return new VfAppLinksServiceModule_ProvideVfLocationServiceModelObservableFactory(module);
  }

  public static VfLocationService proxyProvideVfLocationServiceModelObservable(
      VfAppLinksServiceModule instance) {
    // The binding is not nullable, so a null VfLocationService from the module is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideVfLocationServiceModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
