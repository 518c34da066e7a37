/*
 * Bridges providesMvfQuickCheck to Dagger's Factory<MvfQuickCheckRequestService>. A component
 * calls get(), which goes through provideInstance to the static proxy. The proxy invokes the
 * module method and rejects a null result before it reaches any injection site.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.consumption;

import com.brasalio.sellanor.vf.consumption.service.MvfQuickCheckRequestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvfAggregatedConsumptionServiceModule_ProvidesMvfQuickCheckFactory implements Factory<MvfQuickCheckRequestService> {
  /**
   * This reference is final and set at construction. Passing a null module here would fail only
   * later, on the first get().
   */
  private final MvfAggregatedConsumptionServiceModule module;

  public MvfAggregatedConsumptionServiceModule_ProvidesMvfQuickCheckFactory(MvfAggregatedConsumptionServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfQuickCheckRequestService get() {
    return provideInstance(module);
  }

  public static MvfQuickCheckRequestService provideInstance(MvfAggregatedConsumptionServiceModule module) {
    return proxyProvidesMvfQuickCheck(module);
  }

  public static MvfAggregatedConsumptionServiceModule_ProvidesMvfQuickCheckFactory create(MvfAggregatedConsumptionServiceModule module) {
    return new MvfAggregatedConsumptionServiceModule_ProvidesMvfQuickCheckFactory(module);
  }

  /**
   * The static form lets callers with a module in hand get the checked result without building a
   * factory.
   */
  public static MvfQuickCheckRequestService proxyProvidesMvfQuickCheck(MvfAggregatedConsumptionServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesMvfQuickCheck(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
