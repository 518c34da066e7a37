/*
 * Factory for the campaign-mapper binding of VFGigaLiveOffersHistoryModule. get, provideInstance
 * and the proxy method all lead to the module's providesCampaignMapper. The static variants let
 * callers use the binding with just a module reference, without building a factory object first.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VFGigaLiveOffersHistoryModule_ProvidesCampaignMapperFactory implements Factory<TargetCampaignMapper> {
  private final VFGigaLiveOffersHistoryModule module;

  public VFGigaLiveOffersHistoryModule_ProvidesCampaignMapperFactory(VFGigaLiveOffersHistoryModule module) {
    this.module = module;
  }

  @Override
  public TargetCampaignMapper get() {
    return provideInstance(module);
  }

  public static TargetCampaignMapper provideInstance(VFGigaLiveOffersHistoryModule module) {
    return proxyProvidesCampaignMapper(module);
  }

  public static VFGigaLiveOffersHistoryModule_ProvidesCampaignMapperFactory create(
      VFGigaLiveOffersHistoryModule module) {
    return new VFGigaLiveOffersHistoryModule_ProvidesCampaignMapperFactory(module);
  }

  public static TargetCampaignMapper proxyProvidesCampaignMapper(VFGigaLiveOffersHistoryModule instance) {
    // The binding is not marked nullable, so a null mapper causes a NullPointerException with this
    // message instead of being passed on.
    return Preconditions.checkNotNull(
        instance.providesCampaignMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
