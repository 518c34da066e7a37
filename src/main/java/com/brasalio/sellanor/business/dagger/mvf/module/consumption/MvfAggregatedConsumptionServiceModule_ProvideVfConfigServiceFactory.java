/*
 * Adapts the module's provideVfConfigService method to Dagger's Factory interface, so a component
 * can obtain a VfConfigService whenever it needs one. get() passes through provideInstance to
 * proxyProvideVfConfigService, which calls the module and fails fast on null.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.consumption;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvfAggregatedConsumptionServiceModule_ProvideVfConfigServiceFactory implements Factory<VfConfigService> {
  /**
   * This module instance is supplied once through create() or the constructor. It is used for
   * every get().
   */
  private final MvfAggregatedConsumptionServiceModule module;

  public MvfAggregatedConsumptionServiceModule_ProvideVfConfigServiceFactory(MvfAggregatedConsumptionServiceModule module) {
    this.module = module;
  }

  @Override
  public VfConfigService get() {
    return provideInstance(module);
  }

  public static VfConfigService provideInstance(MvfAggregatedConsumptionServiceModule module) {
    return proxyProvideVfConfigService(module);
  }

  public static MvfAggregatedConsumptionServiceModule_ProvideVfConfigServiceFactory create(MvfAggregatedConsumptionServiceModule module) {
    return new MvfAggregatedConsumptionServiceModule_ProvideVfConfigServiceFactory(module);
  }

  public static VfConfigService proxyProvideVfConfigService(MvfAggregatedConsumptionServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideVfConfigService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
