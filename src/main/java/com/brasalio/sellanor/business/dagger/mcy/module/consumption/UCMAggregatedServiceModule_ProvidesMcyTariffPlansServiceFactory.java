/*
 * Wraps the module's tariff-plans provider method in a Factory so Dagger can obtain
 * McyTariffPlansService on demand. get() goes through provideInstance to
 * proxyProvidesMcyTariffPlansService, which calls the module method and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.consumption;

import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UCMAggregatedServiceModule_ProvidesMcyTariffPlansServiceFactory implements Factory<McyTariffPlansService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final UCMAggregatedServiceModule module;

  public UCMAggregatedServiceModule_ProvidesMcyTariffPlansServiceFactory(
      UCMAggregatedServiceModule module) {
    this.module = module;
  }

  @Override
  public McyTariffPlansService get() {
    return provideInstance(module);
  }

  public static McyTariffPlansService provideInstance(UCMAggregatedServiceModule module) {
    return proxyProvidesMcyTariffPlansService(module);
  }

  public static UCMAggregatedServiceModule_ProvidesMcyTariffPlansServiceFactory create(
      UCMAggregatedServiceModule module) {
    return new UCMAggregatedServiceModule_ProvidesMcyTariffPlansServiceFactory(module);
  }

  public static McyTariffPlansService proxyProvidesMcyTariffPlansService(
      UCMAggregatedServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMcyTariffPlansService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
