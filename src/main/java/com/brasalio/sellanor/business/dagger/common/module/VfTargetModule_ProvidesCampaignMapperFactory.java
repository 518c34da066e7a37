/*
 * Adapts VfTargetModule.providesCampaignMapper to Dagger's Factory<TargetCampaignMapper>. get(),
 * provideInstance and the proxy chain down to the module, which builds a new mapper on each call,
 * so each get() returns a distinct instance.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfTargetModule_ProvidesCampaignMapperFactory implements Factory<TargetCampaignMapper> {
  private final VfTargetModule module;

  public VfTargetModule_ProvidesCampaignMapperFactory(VfTargetModule module) {
    this.module = module;
  }

  @Override
  public TargetCampaignMapper get() {
    return provideInstance(module);
  }

  public static TargetCampaignMapper provideInstance(VfTargetModule module) {
    return proxyProvidesCampaignMapper(module);
  }

  public static VfTargetModule_ProvidesCampaignMapperFactory create(VfTargetModule module) {
    return new VfTargetModule_ProvidesCampaignMapperFactory(module);
  }

  public static TargetCampaignMapper proxyProvidesCampaignMapper(VfTargetModule instance) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesCampaignMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
