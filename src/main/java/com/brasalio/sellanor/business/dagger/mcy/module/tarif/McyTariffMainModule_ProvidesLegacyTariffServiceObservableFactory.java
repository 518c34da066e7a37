/*
 * Factory that gives out the legacy tariff service from McyTariffMainModule. get() calls
 * provideInstance, which calls the proxy method. The proxy invokes
 * providesLegacyTariffServiceObservable and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyTariffMainModule_ProvidesLegacyTariffServiceObservableFactory implements Factory<McyLegacyTariffService> {
  /**
   * Module whose provider is consulted on every get(). This factory keeps no service instance.
   */
  private final McyTariffMainModule module;

  public McyTariffMainModule_ProvidesLegacyTariffServiceObservableFactory(McyTariffMainModule module) {
    this.module = module;
  }

  @Override
  public McyLegacyTariffService get() {
    return provideInstance(module);
  }

  public static McyLegacyTariffService provideInstance(McyTariffMainModule module) {
    return proxyProvidesLegacyTariffServiceObservable(module);
  }

  public static McyTariffMainModule_ProvidesLegacyTariffServiceObservableFactory create(
      McyTariffMainModule module) {
    // The module is stored without a null check. A null module fails only at get().
    return new McyTariffMainModule_ProvidesLegacyTariffServiceObservableFactory(module);
  }

  public static McyLegacyTariffService proxyProvidesLegacyTariffServiceObservable(
      McyTariffMainModule instance) {
    // A null service triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLegacyTariffServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
