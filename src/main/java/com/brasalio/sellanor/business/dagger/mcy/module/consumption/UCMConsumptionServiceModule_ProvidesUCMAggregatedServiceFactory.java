/*
 * Wraps the module's aggregated-service provider method in a Factory so Dagger can obtain
 * UCMAggregatedService on demand. get() goes through provideInstance to
 * proxyProvidesUCMAggregatedService, which calls the module method and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.consumption;

import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UCMConsumptionServiceModule_ProvidesUCMAggregatedServiceFactory implements Factory<UCMAggregatedService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final UCMConsumptionServiceModule module;

  public UCMConsumptionServiceModule_ProvidesUCMAggregatedServiceFactory(
      UCMConsumptionServiceModule module) {
    this.module = module;
  }

  @Override
  public UCMAggregatedService get() {
    return provideInstance(module);
  }

  public static UCMAggregatedService provideInstance(UCMConsumptionServiceModule module) {
    return proxyProvidesUCMAggregatedService(module);
  }

  public static UCMConsumptionServiceModule_ProvidesUCMAggregatedServiceFactory create(
      UCMConsumptionServiceModule module) {
    return new UCMConsumptionServiceModule_ProvidesUCMAggregatedServiceFactory(module);
  }

  public static UCMAggregatedService proxyProvidesUCMAggregatedService(
      UCMConsumptionServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesUCMAggregatedService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
