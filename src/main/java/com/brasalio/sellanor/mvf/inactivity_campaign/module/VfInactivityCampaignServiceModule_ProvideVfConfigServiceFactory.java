/*
 * Adapts the module's provideVfConfigService method to a Factory. The get() method goes through
 * provideInstance to the proxy method, which calls the module and rejects a null result with the
 * given message. Consumers therefore never receive null from this factory.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.module;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfInactivityCampaignServiceModule_ProvideVfConfigServiceFactory
    implements Factory<VfConfigService> {
  private final VfInactivityCampaignServiceModule module;

  public VfInactivityCampaignServiceModule_ProvideVfConfigServiceFactory(
      VfInactivityCampaignServiceModule module) {
    this.module = module;
  }

  @Override
  public VfConfigService get() {
    return provideInstance(module);
  }

  public static VfConfigService provideInstance(VfInactivityCampaignServiceModule module) {
    return proxyProvideVfConfigService(module);
  }

  public static VfInactivityCampaignServiceModule_ProvideVfConfigServiceFactory create(
      VfInactivityCampaignServiceModule module) {
    return new VfInactivityCampaignServiceModule_ProvideVfConfigServiceFactory(module);
  }

  /**
   * Being static, this can be called with only a module instance, without creating a factory. A
   * null from provideVfConfigService makes checkNotNull throw.
   */
  public static VfConfigService proxyProvideVfConfigService(VfInactivityCampaignServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVfConfigService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
