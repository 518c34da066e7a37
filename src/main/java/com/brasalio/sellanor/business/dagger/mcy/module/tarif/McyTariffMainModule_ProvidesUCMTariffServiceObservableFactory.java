/*
 * Factory that supplies the Ucm tariff service from McyTariffMainModule. get() goes through
 * provideInstance to the proxy method. The proxy calls providesUCMTariffServiceObservable and
 * requires a non-null value.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyUCMTariffService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyTariffMainModule_ProvidesUCMTariffServiceObservableFactory implements Factory<McyUCMTariffService> {
  /**
   * Module bound at creation. Its provider runs anew on every get(), without caching.
   */
  private final McyTariffMainModule module;

  public McyTariffMainModule_ProvidesUCMTariffServiceObservableFactory(McyTariffMainModule module) {
    this.module = module;
  }

  @Override
  public McyUCMTariffService get() {
    return provideInstance(module);
  }

  public static McyUCMTariffService provideInstance(McyTariffMainModule module) {
    return proxyProvidesUCMTariffServiceObservable(module);
  }

  public static McyTariffMainModule_ProvidesUCMTariffServiceObservableFactory create(
      McyTariffMainModule module) {
    // The module is kept as given. A null module surfaces only at the first get().
    return new McyTariffMainModule_ProvidesUCMTariffServiceObservableFactory(module);
  }

  public static McyUCMTariffService proxyProvidesUCMTariffServiceObservable(
      McyTariffMainModule instance) {
    // A null result from the provider throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesUCMTariffServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
