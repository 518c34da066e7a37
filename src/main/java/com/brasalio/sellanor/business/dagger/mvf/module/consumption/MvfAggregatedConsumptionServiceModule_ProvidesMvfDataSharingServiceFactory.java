/*
 * Wraps providesMvfDataSharingService as a Factory<MvfDataSharingService>. Each get() calls the
 * held module again. Because that method builds a new component every time, repeated get() calls
 * produce separate lookups rather than a cached value.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.consumption;

import com.brasalio.sellanor.vf.consumption.service.MvfDataSharingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvfAggregatedConsumptionServiceModule_ProvidesMvfDataSharingServiceFactory implements Factory<MvfDataSharingService> {
  private final MvfAggregatedConsumptionServiceModule module;

  public MvfAggregatedConsumptionServiceModule_ProvidesMvfDataSharingServiceFactory(MvfAggregatedConsumptionServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfDataSharingService get() {
    return provideInstance(module);
  }

  public static MvfDataSharingService provideInstance(MvfAggregatedConsumptionServiceModule module) {
    return proxyProvidesMvfDataSharingService(module);
  }

  public static MvfAggregatedConsumptionServiceModule_ProvidesMvfDataSharingServiceFactory create(MvfAggregatedConsumptionServiceModule module) {
    return new MvfAggregatedConsumptionServiceModule_ProvidesMvfDataSharingServiceFactory(module);
  }

  /**
   * A null from the module is turned into an immediate NullPointerException rather than being
   * injected silently.
   */
  public static MvfDataSharingService proxyProvidesMvfDataSharingService(MvfAggregatedConsumptionServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesMvfDataSharingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
