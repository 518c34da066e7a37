/*
 * Factory that obtains the McySimGetNilService from a McySimAggregatedNilServiceModule instance.
 * get() goes through provideInstance to the proxy method, which calls providerMcySimGetNilService
 * and requires a non-null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.sim;

import com.brasalio.sellanor.mcy.sim.service.McySimGetNilService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McySimAggregatedNilServiceModule_ProviderMcySimGetNilServiceFactory implements Factory<McySimGetNilService> {
  /**
   * Module supplied at creation. Every get() calls its provider again, so this factory holds no
   * service instance of its own.
   */
  private final McySimAggregatedNilServiceModule module;

  public McySimAggregatedNilServiceModule_ProviderMcySimGetNilServiceFactory(McySimAggregatedNilServiceModule module) {
    this.module = module;
  }

  @Override
  public McySimGetNilService get() {
    return provideInstance(module);
  }

  public static McySimGetNilService provideInstance(McySimAggregatedNilServiceModule module) {
    return proxyProviderMcySimGetNilService(module);
  }

  public static McySimAggregatedNilServiceModule_ProviderMcySimGetNilServiceFactory create(
      McySimAggregatedNilServiceModule module) {
    // Binds a new factory to the module without checking it. A null module fails only at the first
    // get().
    return new McySimAggregatedNilServiceModule_ProviderMcySimGetNilServiceFactory(module);
  }

  public static McySimGetNilService proxyProviderMcySimGetNilService(
      McySimAggregatedNilServiceModule instance) {
    // Fails with NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providerMcySimGetNilService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
