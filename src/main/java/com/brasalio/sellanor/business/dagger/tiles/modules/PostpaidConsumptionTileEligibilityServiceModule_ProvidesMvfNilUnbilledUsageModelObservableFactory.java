/*
 * Dagger factory that yields MvfUnbilledUsageNilService from a held
 * PostpaidConsumptionTileEligibilityServiceModule. get() passes through provideInstance to the
 * proxy method, which calls the module's @Provides method. Nothing is cached, so each get() runs
 * that method again.
 */
package com.brasalio.sellanor.business.dagger.tiles.modules;

import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostpaidConsumptionTileEligibilityServiceModule_ProvidesMvfNilUnbilledUsageModelObservableFactory implements Factory<MvfUnbilledUsageNilService> {
  private final PostpaidConsumptionTileEligibilityServiceModule module;

  public PostpaidConsumptionTileEligibilityServiceModule_ProvidesMvfNilUnbilledUsageModelObservableFactory(PostpaidConsumptionTileEligibilityServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfUnbilledUsageNilService get() {
    return provideInstance(module);
  }

  public static MvfUnbilledUsageNilService provideInstance(PostpaidConsumptionTileEligibilityServiceModule module) {
    return proxyProvidesMvfNilUnbilledUsageModelObservable(module);
  }

  public static PostpaidConsumptionTileEligibilityServiceModule_ProvidesMvfNilUnbilledUsageModelObservableFactory create(PostpaidConsumptionTileEligibilityServiceModule module) {
    return new PostpaidConsumptionTileEligibilityServiceModule_ProvidesMvfNilUnbilledUsageModelObservableFactory(module);
  }

  public static MvfUnbilledUsageNilService proxyProvidesMvfNilUnbilledUsageModelObservable(PostpaidConsumptionTileEligibilityServiceModule module) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(module.providesMvfNilUnbilledUsageModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
