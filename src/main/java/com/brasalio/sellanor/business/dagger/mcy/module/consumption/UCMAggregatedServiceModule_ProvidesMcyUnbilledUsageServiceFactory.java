/*
 * Wraps the module's unbilled-usage provider method in a Factory so Dagger can obtain
 * McyUnbilledUsageService on demand. get() goes through provideInstance to
 * proxyProvidesMcyUnbilledUsageService, which calls the module method and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.consumption;

import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UCMAggregatedServiceModule_ProvidesMcyUnbilledUsageServiceFactory implements Factory<McyUnbilledUsageService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final UCMAggregatedServiceModule module;

  public UCMAggregatedServiceModule_ProvidesMcyUnbilledUsageServiceFactory(
      UCMAggregatedServiceModule module) {
    this.module = module;
  }

  @Override
  public McyUnbilledUsageService get() {
    return provideInstance(module);
  }

  public static McyUnbilledUsageService provideInstance(UCMAggregatedServiceModule module) {
    return proxyProvidesMcyUnbilledUsageService(module);
  }

  public static UCMAggregatedServiceModule_ProvidesMcyUnbilledUsageServiceFactory create(
      UCMAggregatedServiceModule module) {
    return new UCMAggregatedServiceModule_ProvidesMcyUnbilledUsageServiceFactory(module);
  }

  public static McyUnbilledUsageService proxyProvidesMcyUnbilledUsageService(
      UCMAggregatedServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMcyUnbilledUsageService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
