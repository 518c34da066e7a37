/*
 * Factory that returns the legacy tariff change service from McyTariffChangeFiltrationModule.
 * get() passes through provideInstance to the proxy method. The proxy calls
 * providesLegacyTariffServiceObservable on the module and demands a non-null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffChangeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyTariffChangeFiltrationModule_ProvidesLegacyTariffServiceObservableFactory implements Factory<McyLegacyTariffChangeService> {
  /**
   * Module instance whose provider is called again on every get(). The factory stores nothing
   * else, so no service is reused here.
   */
  private final McyTariffChangeFiltrationModule module;

  public McyTariffChangeFiltrationModule_ProvidesLegacyTariffServiceObservableFactory(McyTariffChangeFiltrationModule module) {
    this.module = module;
  }

  @Override
  public McyLegacyTariffChangeService get() {
    return provideInstance(module);
  }

  public static McyLegacyTariffChangeService provideInstance(McyTariffChangeFiltrationModule module) {
    return proxyProvidesLegacyTariffServiceObservable(module);
  }

  public static McyTariffChangeFiltrationModule_ProvidesLegacyTariffServiceObservableFactory create(
      McyTariffChangeFiltrationModule module) {
    // Keeps the module as passed in, unchecked. A null module fails at the first get(), not here.
    return new McyTariffChangeFiltrationModule_ProvidesLegacyTariffServiceObservableFactory(module);
  }

  public static McyLegacyTariffChangeService proxyProvidesLegacyTariffServiceObservable(
      McyTariffChangeFiltrationModule instance) {
    // A null service from the provider triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLegacyTariffServiceObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
