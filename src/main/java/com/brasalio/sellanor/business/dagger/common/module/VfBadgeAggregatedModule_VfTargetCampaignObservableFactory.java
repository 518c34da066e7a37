/*
 * Provides the VfTargetCampaign Observable from
 * VfBadgeAggregatedModule.vfTargetCampaignObservable. That method asks a new
 * DaggerVfOfferServiceComponent's offer service for the
 * TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL key, passing true. Calls pass from get through
 * provideInstance to the proxy, and no result is stored between calls.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfBadgeAggregatedModule_VfTargetCampaignObservableFactory implements Factory<Observable<VfTargetCampaign>> {
  private final VfBadgeAggregatedModule module;

  public VfBadgeAggregatedModule_VfTargetCampaignObservableFactory(VfBadgeAggregatedModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfTargetCampaign> get() {
    return provideInstance(module);
  }

  public static Observable<VfTargetCampaign> provideInstance(VfBadgeAggregatedModule module) {
    return proxyVfTargetCampaignObservable(module);
  }

  public static VfBadgeAggregatedModule_VfTargetCampaignObservableFactory create(
      VfBadgeAggregatedModule module) {
    return new VfBadgeAggregatedModule_VfTargetCampaignObservableFactory(module);
  }

  public static Observable<VfTargetCampaign> proxyVfTargetCampaignObservable(
      VfBadgeAggregatedModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.vfTargetCampaignObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
