/*
 * Provides McyPontisService by calling providesMcyPersonalOfffersService on a held
 * VfBadgeAggregatedModule. The result is the service object itself, not an Observable. On each
 * call the module creates a new DaggerMcyPontisServiceComponent and returns its
 * getMcyPersonalOffersService result.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mcy.home.service.McyPontisService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfBadgeAggregatedModule_ProvidesMcyPersonalOfffersServiceFactory implements Factory<McyPontisService> {
  private final VfBadgeAggregatedModule module;

  public VfBadgeAggregatedModule_ProvidesMcyPersonalOfffersServiceFactory(
      VfBadgeAggregatedModule module) {
    this.module = module;
  }

  @Override
  public McyPontisService get() {
    return provideInstance(module);
  }

  public static McyPontisService provideInstance(VfBadgeAggregatedModule module) {
    return proxyProvidesMcyPersonalOfffersService(module);
  }

  public static VfBadgeAggregatedModule_ProvidesMcyPersonalOfffersServiceFactory create(
      VfBadgeAggregatedModule module) {
    return new VfBadgeAggregatedModule_ProvidesMcyPersonalOfffersServiceFactory(module);
  }

  public static McyPontisService proxyProvidesMcyPersonalOfffersService(
      VfBadgeAggregatedModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesMcyPersonalOfffersService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
