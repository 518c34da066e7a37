/*
 * Exposes VfVOVServiceModule.providesMcyBookedPackageService as a
 * Factory<McyBookedPackagesService>. get() runs through provideInstance and the proxy to the
 * module, which builds a booked-packages component each time, and the proxy rejects null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfVOVServiceModule_ProvidesMcyBookedPackageServiceFactory implements Factory<McyBookedPackagesService> {
  /**
   * Kept from construction and used on every get(); the factory itself holds no service.
   */
  private final VfVOVServiceModule module;

  public VfVOVServiceModule_ProvidesMcyBookedPackageServiceFactory(VfVOVServiceModule module) {
    this.module = module;
  }

  @Override
  public McyBookedPackagesService get() {
    return provideInstance(module);
  }

  public static McyBookedPackagesService provideInstance(VfVOVServiceModule module) {
    return proxyProvidesMcyBookedPackageService(module);
  }

  public static VfVOVServiceModule_ProvidesMcyBookedPackageServiceFactory create(
      VfVOVServiceModule module) {
    return new VfVOVServiceModule_ProvidesMcyBookedPackageServiceFactory(module);
  }

  public static McyBookedPackagesService proxyProvidesMcyBookedPackageService(
      VfVOVServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMcyBookedPackageService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
