/*
 * Wraps the module's tariff-extras provider method in a Factory so Dagger can obtain
 * McyTariffExtrasService on demand. get() goes through provideInstance to
 * proxyProvMcyTariffExtrasService, which calls the module method and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Mcy4GSatisfactionServiceModule_ProvMcyTariffExtrasServiceFactory implements Factory<McyTariffExtrasService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final Mcy4GSatisfactionServiceModule module;

  public Mcy4GSatisfactionServiceModule_ProvMcyTariffExtrasServiceFactory(
      Mcy4GSatisfactionServiceModule module) {
    this.module = module;
  }

  @Override
  public McyTariffExtrasService get() {
    return provideInstance(module);
  }

  public static McyTariffExtrasService provideInstance(Mcy4GSatisfactionServiceModule module) {
    return proxyProvMcyTariffExtrasService(module);
  }

  public static Mcy4GSatisfactionServiceModule_ProvMcyTariffExtrasServiceFactory create(
      Mcy4GSatisfactionServiceModule module) {
    return new Mcy4GSatisfactionServiceModule_ProvMcyTariffExtrasServiceFactory(module);
  }

  public static McyTariffExtrasService proxyProvMcyTariffExtrasService(
      Mcy4GSatisfactionServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provMcyTariffExtrasService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
