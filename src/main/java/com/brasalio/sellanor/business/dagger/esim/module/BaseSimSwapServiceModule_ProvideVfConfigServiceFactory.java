/*
 * Adapts BaseSimSwapServiceModule.provideVfConfigService to Dagger's Factory interface. get() and
 * provideInstance both go through proxyProvideVfConfigService. That method calls the module on
 * every request, so nothing is cached here, and it rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSimSwapServiceModule_ProvideVfConfigServiceFactory implements Factory<VfConfigService> {
  private final BaseSimSwapServiceModule module;

  public BaseSimSwapServiceModule_ProvideVfConfigServiceFactory(BaseSimSwapServiceModule module) {
    this.module = module;
  }

  @Override
  public VfConfigService get() {
    return provideInstance(module);
  }

  public static VfConfigService provideInstance(BaseSimSwapServiceModule module) {
    return proxyProvideVfConfigService(module);
  }

  public static BaseSimSwapServiceModule_ProvideVfConfigServiceFactory create(BaseSimSwapServiceModule module) {
    return new BaseSimSwapServiceModule_ProvideVfConfigServiceFactory(module);
  }

  public static VfConfigService proxyProvideVfConfigService(BaseSimSwapServiceModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideVfConfigService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
