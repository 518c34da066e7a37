/*
 * Adapts the module's McyTariffPlansService provider to Dagger's Factory interface. get() hands
 * the stored module to provideInstance, which calls the proxy; the proxy invokes
 * provideMcyBookedTariffPlansModelObservable and throws a NullPointerException with a fixed
 * message if the module returns null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfLoggedUserServiceModule_ProvideMcyBookedTariffPlansModelObservableFactory implements Factory<McyTariffPlansService> {
  /**
   * Held for the factory's lifetime; every get() calls back into it and nothing is cached, so each
   * call builds a new tariff component.
   */
  private final VfLoggedUserServiceModule module;

  public VfLoggedUserServiceModule_ProvideMcyBookedTariffPlansModelObservableFactory(
      VfLoggedUserServiceModule module) {
    this.module = module;
  }

  @Override
  public McyTariffPlansService get() {
    return provideInstance(module);
  }

  public static McyTariffPlansService provideInstance(VfLoggedUserServiceModule module) {
    return proxyProvideMcyBookedTariffPlansModelObservable(module);
  }

  public static VfLoggedUserServiceModule_ProvideMcyBookedTariffPlansModelObservableFactory create(
      VfLoggedUserServiceModule module) {
    return new VfLoggedUserServiceModule_ProvideMcyBookedTariffPlansModelObservableFactory(module);
  }

  public static McyTariffPlansService proxyProvideMcyBookedTariffPlansModelObservable(
      VfLoggedUserServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideMcyBookedTariffPlansModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
