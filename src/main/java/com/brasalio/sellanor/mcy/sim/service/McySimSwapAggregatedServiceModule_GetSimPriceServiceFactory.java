/*
 * Supplies NewSimPriceService by calling getSimPriceService on a stored
 * McySimSwapAggregatedServiceModule and rejecting a null result.
 */
package com.brasalio.sellanor.mcy.sim.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McySimSwapAggregatedServiceModule_GetSimPriceServiceFactory implements Factory<NewSimPriceService> {
  private final McySimSwapAggregatedServiceModule module;

  public McySimSwapAggregatedServiceModule_GetSimPriceServiceFactory(McySimSwapAggregatedServiceModule module) {
    this.module = module;
  }

  @Override
  public NewSimPriceService get() {
    return provideInstance(module);
  }

  public static NewSimPriceService provideInstance(McySimSwapAggregatedServiceModule module) {
    return proxyGetSimPriceService(module);
  }

  public static McySimSwapAggregatedServiceModule_GetSimPriceServiceFactory create(McySimSwapAggregatedServiceModule module) {
    return new McySimSwapAggregatedServiceModule_GetSimPriceServiceFactory(module);
  }

  public static NewSimPriceService proxyGetSimPriceService(McySimSwapAggregatedServiceModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.getSimPriceService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
