/*
 * Factory for the VfConfigService binding of VfAppLinksServiceModule. Instance calls to get and
 * the static provideInstance both end in the proxy, so every request runs the module method again
 * and builds a new config component there.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfAppLinksServiceModule_ProvidesMasterConfigServiceFactory implements Factory<VfConfigService> {
  private final VfAppLinksServiceModule module;

  public VfAppLinksServiceModule_ProvidesMasterConfigServiceFactory(VfAppLinksServiceModule module) {
    this.module = module;
  }

  @Override
  public VfConfigService get() {
    return provideInstance(module);
  }

  public static VfConfigService provideInstance(VfAppLinksServiceModule module) {
    return proxyProvidesMasterConfigService(module);
  }

  public static VfAppLinksServiceModule_ProvidesMasterConfigServiceFactory create(
      VfAppLinksServiceModule module) {
    return new VfAppLinksServiceModule_ProvidesMasterConfigServiceFactory(module);
  }

  public static VfConfigService proxyProvidesMasterConfigService(VfAppLinksServiceModule instance) {
    // The module's result must not be null; otherwise Preconditions throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.providesMasterConfigService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
