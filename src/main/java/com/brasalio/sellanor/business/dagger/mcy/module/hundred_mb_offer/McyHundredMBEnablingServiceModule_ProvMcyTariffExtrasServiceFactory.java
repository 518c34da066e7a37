/*
 * Factory for the tariff extras service supplied by McyHundredMBEnablingServiceModule. Instance
 * callers use get() and static callers use provideInstance, and both reach the proxy method. The
 * proxy invokes provMcyTariffExtrasService on the module and checks the result for null.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer;

import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyHundredMBEnablingServiceModule_ProvMcyTariffExtrasServiceFactory implements Factory<McyTariffExtrasService> {
  /**
   * Module instance the factory is bound to. It is consulted again on every get(), with no caching
   * in between.
   */
  private final McyHundredMBEnablingServiceModule module;

  public McyHundredMBEnablingServiceModule_ProvMcyTariffExtrasServiceFactory(McyHundredMBEnablingServiceModule module) {
    this.module = module;
  }

  @Override
  public McyTariffExtrasService get() {
    return provideInstance(module);
  }

  public static McyTariffExtrasService provideInstance(McyHundredMBEnablingServiceModule module) {
    return proxyProvMcyTariffExtrasService(module);
  }

  public static McyHundredMBEnablingServiceModule_ProvMcyTariffExtrasServiceFactory create(
      McyHundredMBEnablingServiceModule module) {
    return new McyHundredMBEnablingServiceModule_ProvMcyTariffExtrasServiceFactory(module);
  }

  public static McyTariffExtrasService proxyProvMcyTariffExtrasService(
      McyHundredMBEnablingServiceModule instance) {
    // A null return from the provider fails here with NullPointerException instead of being passed
    // into the object graph.
    return Preconditions.checkNotNull(
        instance.provMcyTariffExtrasService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
