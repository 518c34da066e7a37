/*
 * Turns the module's providesSubscriberDetails method into a
 * Factory<MvfNilSubscriberDetailsService>. Both get() and the static provideInstance end in
 * proxyProvidesSubscriberDetails. That method is the single point where the module is called and
 * its result is checked for null, so both routes behave the same way.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.consumption;

import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvfAggregatedConsumptionServiceModule_ProvidesSubscriberDetailsFactory implements Factory<MvfNilSubscriberDetailsService> {
  private final MvfAggregatedConsumptionServiceModule module;

  public MvfAggregatedConsumptionServiceModule_ProvidesSubscriberDetailsFactory(MvfAggregatedConsumptionServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfNilSubscriberDetailsService get() {
    return provideInstance(module);
  }

  /**
   * This static route needs no factory instance. It gives exactly the same result as calling get()
   * on a factory that holds this module.
   */
  public static MvfNilSubscriberDetailsService provideInstance(MvfAggregatedConsumptionServiceModule module) {
    return proxyProvidesSubscriberDetails(module);
  }

  public static MvfAggregatedConsumptionServiceModule_ProvidesSubscriberDetailsFactory create(MvfAggregatedConsumptionServiceModule module) {
    return new MvfAggregatedConsumptionServiceModule_ProvidesSubscriberDetailsFactory(module);
  }

  /**
   * The message text is fixed. It appears in the NullPointerException whenever
   * providesSubscriberDetails returns null.
   */
  public static MvfNilSubscriberDetailsService proxyProvidesSubscriberDetails(MvfAggregatedConsumptionServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesSubscriberDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
