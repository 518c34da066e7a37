/*
 * Factory for the Ucm tariff change service supplied by McyTariffChangeFiltrationModule. get() and
 * the static provideInstance share one path into the proxy method. The proxy calls
 * providesUCMTariffServiceObservable and rejects null.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffChangeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyTariffChangeFiltrationModule_ProvidesUCMTariffServiceObservableFactory implements Factory<McyUcmTariffChangeService> {
  /**
   * Module the factory uses. Every get() asks its provider again, and no result is cached.
   */
  private final McyTariffChangeFiltrationModule module;

  public McyTariffChangeFiltrationModule_ProvidesUCMTariffServiceObservableFactory(McyTariffChangeFiltrationModule module) {
    this.module = module;
  }

  @Override
  public McyUcmTariffChangeService get() {
    return provideInstance(module);
  }

  public static McyUcmTariffChangeService provideInstance(McyTariffChangeFiltrationModule module) {
    return proxyProvidesUCMTariffServiceObservable(module);
  }

  public static McyTariffChangeFiltrationModule_ProvidesUCMTariffServiceObservableFactory create(
      McyTariffChangeFiltrationModule module) {
    // The module is not checked here. A null module only causes an error once get() is invoked.
    return new McyTariffChangeFiltrationModule_ProvidesUCMTariffServiceObservableFactory(module);
  }

  public static McyUcmTariffChangeService proxyProvidesUCMTariffServiceObservable(
      McyTariffChangeFiltrationModule instance) {
    // Throws NullPointerException with this message if the provider yields null, because it is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providesUCMTariffServiceObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
