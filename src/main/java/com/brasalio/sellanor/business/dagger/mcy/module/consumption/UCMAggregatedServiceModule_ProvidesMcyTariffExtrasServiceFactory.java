/*
 * Wraps the module's tariff-extras provider method in a Factory so Dagger can obtain
 * McyTariffExtrasService on demand. get() goes through provideInstance to
 * proxyProvidesMcyTariffExtrasService, which calls the module method and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.consumption;

import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UCMAggregatedServiceModule_ProvidesMcyTariffExtrasServiceFactory implements Factory<McyTariffExtrasService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final UCMAggregatedServiceModule module;

  public UCMAggregatedServiceModule_ProvidesMcyTariffExtrasServiceFactory(
      UCMAggregatedServiceModule module) {
    this.module = module;
  }

  @Override
  public McyTariffExtrasService get() {
    return provideInstance(module);
  }

  public static McyTariffExtrasService provideInstance(UCMAggregatedServiceModule module) {
    return proxyProvidesMcyTariffExtrasService(module);
  }

  public static UCMAggregatedServiceModule_ProvidesMcyTariffExtrasServiceFactory create(
      UCMAggregatedServiceModule module) {
    return new UCMAggregatedServiceModule_ProvidesMcyTariffExtrasServiceFactory(module);
  }

  public static McyTariffExtrasService proxyProvidesMcyTariffExtrasService(
      UCMAggregatedServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMcyTariffExtrasService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
