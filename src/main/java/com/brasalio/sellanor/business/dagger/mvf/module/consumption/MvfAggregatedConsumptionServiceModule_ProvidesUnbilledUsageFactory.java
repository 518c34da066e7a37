/*
 * Exposes the module's providesUnbilledUsage method to Dagger as a
 * Factory<MvfUnbilledUsageNilService>. Each get() goes from provideInstance to the proxy, which
 * calls the module and guards against a null result. The factory holds only the module reference
 * and keeps no other state.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.consumption;

import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvfAggregatedConsumptionServiceModule_ProvidesUnbilledUsageFactory implements Factory<MvfUnbilledUsageNilService> {
  private final MvfAggregatedConsumptionServiceModule module;

  public MvfAggregatedConsumptionServiceModule_ProvidesUnbilledUsageFactory(MvfAggregatedConsumptionServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfUnbilledUsageNilService get() {
    return provideInstance(module);
  }

  public static MvfUnbilledUsageNilService provideInstance(MvfAggregatedConsumptionServiceModule module) {
    return proxyProvidesUnbilledUsage(module);
  }

  /**
   * Equivalent to the constructor. Dagger code typically obtains factories through this static
   * method.
   */
  public static MvfAggregatedConsumptionServiceModule_ProvidesUnbilledUsageFactory create(MvfAggregatedConsumptionServiceModule module) {
    return new MvfAggregatedConsumptionServiceModule_ProvidesUnbilledUsageFactory(module);
  }

  /**
   * Only a null return is rejected. Any non-null service from the module passes through unchanged.
   */
  public static MvfUnbilledUsageNilService proxyProvidesUnbilledUsage(MvfAggregatedConsumptionServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesUnbilledUsage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
