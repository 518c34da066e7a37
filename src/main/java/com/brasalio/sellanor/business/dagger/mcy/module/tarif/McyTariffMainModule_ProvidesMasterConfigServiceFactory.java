/*
 * Factory for the VfConfigService supplied by McyTariffMainModule. get() and provideInstance both
 * end in the proxy method, which calls providesMasterConfigService and refuses null.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyTariffMainModule_ProvidesMasterConfigServiceFactory implements Factory<VfConfigService> {
  /**
   * Module instance asked for a config service on each get(). No value is cached here.
   */
  private final McyTariffMainModule module;

  public McyTariffMainModule_ProvidesMasterConfigServiceFactory(McyTariffMainModule module) {
    this.module = module;
  }

  @Override
  public VfConfigService get() {
    return provideInstance(module);
  }

  public static VfConfigService provideInstance(McyTariffMainModule module) {
    return proxyProvidesMasterConfigService(module);
  }

  public static McyTariffMainModule_ProvidesMasterConfigServiceFactory create(
      McyTariffMainModule module) {
    // Binds a new factory to the module, unchecked. A null module throws only when get() runs.
    return new McyTariffMainModule_ProvidesMasterConfigServiceFactory(module);
  }

  public static VfConfigService proxyProvidesMasterConfigService(
      McyTariffMainModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMasterConfigService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
