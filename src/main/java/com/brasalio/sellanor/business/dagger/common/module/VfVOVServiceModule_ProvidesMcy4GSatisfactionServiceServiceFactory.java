/*
 * Adapts VfVOVServiceModule.providesMcy4GSatisfactionServiceService to Dagger's
 * Factory<Mcy4GSatisfactionService>. get() reaches the module through provideInstance and the
 * proxy, so every request creates a new satisfaction component inside the module and receives its
 * service.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory implements Factory<Mcy4GSatisfactionService> {
  private final VfVOVServiceModule module;

  public VfVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory(VfVOVServiceModule module) {
    this.module = module;
  }

  @Override
  public Mcy4GSatisfactionService get() {
    return provideInstance(module);
  }

  /**
   * Static path for callers that pass a module directly; it gives the same result as get().
   */
  public static Mcy4GSatisfactionService provideInstance(VfVOVServiceModule module) {
    return proxyProvidesMcy4GSatisfactionServiceService(module);
  }

  public static VfVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory create(
      VfVOVServiceModule module) {
    return new VfVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory(module);
  }

  public static Mcy4GSatisfactionService proxyProvidesMcy4GSatisfactionServiceService(
      VfVOVServiceModule instance) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMcy4GSatisfactionServiceService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
