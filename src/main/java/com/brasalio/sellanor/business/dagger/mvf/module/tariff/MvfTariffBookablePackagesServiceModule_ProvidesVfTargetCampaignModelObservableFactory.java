/*
 * Exposes the bookable-packages module's target-campaign provider as a Dagger Factory. get()
 * delegates through provideInstance to proxyProvidesVfTargetCampaignModelObservable, which calls
 * providesVfTargetCampaignModelObservable on the held module. The module's getCache flag has no
 * effect on this path, because that provider always requests the campaign observable with false.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookablePackagesServiceModule_ProvidesVfTargetCampaignModelObservableFactory
    implements Factory<Observable<VfTargetCampaign>> {
  /**
   * Supplied once through the constructor or create, and reused by every get().
   */
  private final MvfTariffBookablePackagesServiceModule module;

  public MvfTariffBookablePackagesServiceModule_ProvidesVfTargetCampaignModelObservableFactory(
      MvfTariffBookablePackagesServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfTargetCampaign> get() {
    return provideInstance(module);
  }

  public static Observable<VfTargetCampaign> provideInstance(
      MvfTariffBookablePackagesServiceModule module) {
    return proxyProvidesVfTargetCampaignModelObservable(module);
  }

  public static MvfTariffBookablePackagesServiceModule_ProvidesVfTargetCampaignModelObservableFactory
      create(MvfTariffBookablePackagesServiceModule module) {
    return new MvfTariffBookablePackagesServiceModule_ProvidesVfTargetCampaignModelObservableFactory(
        module);
  }

  public static Observable<VfTargetCampaign> proxyProvidesVfTargetCampaignModelObservable(
      MvfTariffBookablePackagesServiceModule instance) {
    // Rejects a null observable with a NullPointerException carrying this message rather than
    // returning it.
    return Preconditions.checkNotNull(
        instance.providesVfTargetCampaignModelObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
