/*
 * Makes VfInfoGetServiceModule's VFInfoPostService provider usable as a Dagger Factory; get()
 * delegates to the static provideInstance, which delegates to the proxy that calls the module and
 * checks the result for null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfInfoGetServiceModule_ProvidesInfoPostServiceFactory implements Factory<VFInfoPostService> {
  private final VfInfoGetServiceModule module;

  public VfInfoGetServiceModule_ProvidesInfoPostServiceFactory(VfInfoGetServiceModule module) {
    this.module = module;
  }

  @Override
  public VFInfoPostService get() {
    return provideInstance(module);
  }

  public static VFInfoPostService provideInstance(VfInfoGetServiceModule module) {
    return proxyProvidesInfoPostService(module);
  }

  /**
   * create() and the public constructor are equivalent; both only store the module.
   */
  public static VfInfoGetServiceModule_ProvidesInfoPostServiceFactory create(
      VfInfoGetServiceModule module) {
    return new VfInfoGetServiceModule_ProvidesInfoPostServiceFactory(module);
  }

  public static VFInfoPostService proxyProvidesInfoPostService(VfInfoGetServiceModule instance) {
    return Preconditions.checkNotNull(instance.ProvidesInfoPostService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
