/*
 * Wraps the module's providesMvfAggregatedConsumptionService method as a
 * Factory<MvfAggregatedConsumptionService>. get() delegates to provideInstance, which calls the
 * static proxy. The proxy invokes the module and throws if the result is null. Nothing is cached,
 * so each get() builds a new component inside the module.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.consumption;

import com.brasalio.sellanor.vf.consumption.service.MvfAggregatedConsumptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvfUserConsumptionServiceModule_ProvidesMvfAggregatedConsumptionServiceFactory implements Factory<MvfAggregatedConsumptionService> {
  /**
   * This is the only state the factory keeps, and every get() reads it.
   */
  private final MvfUserConsumptionServiceModule module;

  public MvfUserConsumptionServiceModule_ProvidesMvfAggregatedConsumptionServiceFactory(MvfUserConsumptionServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfAggregatedConsumptionService get() {
    return provideInstance(module);
  }

  public static MvfAggregatedConsumptionService provideInstance(MvfUserConsumptionServiceModule module) {
    return proxyProvidesMvfAggregatedConsumptionService(module);
  }

  public static MvfUserConsumptionServiceModule_ProvidesMvfAggregatedConsumptionServiceFactory create(MvfUserConsumptionServiceModule module) {
    return new MvfUserConsumptionServiceModule_ProvidesMvfAggregatedConsumptionServiceFactory(module);
  }

  public static MvfAggregatedConsumptionService proxyProvidesMvfAggregatedConsumptionService(MvfUserConsumptionServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesMvfAggregatedConsumptionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
