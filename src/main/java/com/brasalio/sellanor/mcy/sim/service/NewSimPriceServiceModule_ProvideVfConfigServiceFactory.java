/*
 * Supplies VfConfigService to Dagger by calling NewSimPriceServiceModule.provideVfConfigService on
 * the module held by the factory. Every get() calls the module again, and no result is cached
 * here.
 */
package com.brasalio.sellanor.mcy.sim.service;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSimPriceServiceModule_ProvideVfConfigServiceFactory implements Factory<VfConfigService> {
  private final NewSimPriceServiceModule module;

  public NewSimPriceServiceModule_ProvideVfConfigServiceFactory(NewSimPriceServiceModule module) {
    this.module = module;
  }

  @Override
  public VfConfigService get() {
    return provideInstance(module);
  }

  public static VfConfigService provideInstance(NewSimPriceServiceModule module) {
    return proxyProvideVfConfigService(module);
  }

  public static NewSimPriceServiceModule_ProvideVfConfigServiceFactory create(
      NewSimPriceServiceModule module) {
    return new NewSimPriceServiceModule_ProvideVfConfigServiceFactory(module);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message, so a null never reaches an injection site.
   */
  public static VfConfigService proxyProvideVfConfigService(NewSimPriceServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideVfConfigService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
