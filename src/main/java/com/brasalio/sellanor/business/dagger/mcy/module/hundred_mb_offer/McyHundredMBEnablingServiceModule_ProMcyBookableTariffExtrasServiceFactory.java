/*
 * Factory that gives a component the bookable tariff extras service from
 * McyHundredMBEnablingServiceModule. get() and the static provideInstance both lead to the proxy
 * method. That method calls proMcyBookableTariffExtrasService on the module and rejects a null
 * result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer;

import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyHundredMBEnablingServiceModule_ProMcyBookableTariffExtrasServiceFactory implements Factory<McyBookableTariffExtrasService> {
  /**
   * Module whose provider runs on every get(). The factory keeps no result, so each call returns
   * whatever the provider builds at that moment.
   */
  private final McyHundredMBEnablingServiceModule module;

  public McyHundredMBEnablingServiceModule_ProMcyBookableTariffExtrasServiceFactory(McyHundredMBEnablingServiceModule module) {
    this.module = module;
  }

  @Override
  public McyBookableTariffExtrasService get() {
    return provideInstance(module);
  }

  public static McyBookableTariffExtrasService provideInstance(McyHundredMBEnablingServiceModule module) {
    return proxyProMcyBookableTariffExtrasService(module);
  }

  public static McyHundredMBEnablingServiceModule_ProMcyBookableTariffExtrasServiceFactory create(
      McyHundredMBEnablingServiceModule module) {
    // The module is stored as given. A null module would fail only when get() is first called.
    return new McyHundredMBEnablingServiceModule_ProMcyBookableTariffExtrasServiceFactory(module);
  }

  public static McyBookableTariffExtrasService proxyProMcyBookableTariffExtrasService(
      McyHundredMBEnablingServiceModule instance) {
    // Throws NullPointerException with this message if the provider returns null, because that
    // provider is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.proMcyBookableTariffExtrasService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
