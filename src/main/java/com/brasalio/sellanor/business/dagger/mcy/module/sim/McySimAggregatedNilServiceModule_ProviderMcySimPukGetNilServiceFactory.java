/*
 * Factory for the McySimPukGetNilService provided by McySimAggregatedNilServiceModule. Both the
 * instance method get() and the static provideInstance reach the proxy method. The proxy calls
 * providerMcySimPukGetNilService on the module and refuses a null value.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.sim;

import com.brasalio.sellanor.mcy.sim.service.McySimPukGetNilService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McySimAggregatedNilServiceModule_ProviderMcySimPukGetNilServiceFactory implements Factory<McySimPukGetNilService> {
  /**
   * Module the factory is bound to. Its provider is called anew on each get(), and no result is
   * cached here.
   */
  private final McySimAggregatedNilServiceModule module;

  public McySimAggregatedNilServiceModule_ProviderMcySimPukGetNilServiceFactory(McySimAggregatedNilServiceModule module) {
    this.module = module;
  }

  @Override
  public McySimPukGetNilService get() {
    return provideInstance(module);
  }

  public static McySimPukGetNilService provideInstance(McySimAggregatedNilServiceModule module) {
    return proxyProviderMcySimPukGetNilService(module);
  }

  public static McySimAggregatedNilServiceModule_ProviderMcySimPukGetNilServiceFactory create(
      McySimAggregatedNilServiceModule module) {
    // The module is kept without a null check. A null module only surfaces as an error when get()
    // runs.
    return new McySimAggregatedNilServiceModule_ProviderMcySimPukGetNilServiceFactory(module);
  }

  public static McySimPukGetNilService proxyProviderMcySimPukGetNilService(
      McySimAggregatedNilServiceModule instance) {
    // A null result stops here with NullPointerException, because the provider is not declared
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.providerMcySimPukGetNilService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
