/*
 * Provides VfLoggedUserService through Dagger's Factory interface: get() delegates to
 * provideInstance, which delegates to the proxy that calls providesLoggedUserService on the stored
 * module and refuses a null result.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfLoginServiceModule_ProvidesLoggedUserServiceFactory implements Factory<VfLoggedUserService> {
  /**
   * Set once by the constructor or create(); it is the only state the factory holds, and every
   * get() uses it without caching the result.
   */
  private final VfLoginServiceModule module;

  public VfLoginServiceModule_ProvidesLoggedUserServiceFactory(VfLoginServiceModule module) {
    this.module = module;
  }

  @Override
  public VfLoggedUserService get() {
    return provideInstance(module);
  }

  public static VfLoggedUserService provideInstance(VfLoginServiceModule module) {
    return proxyProvidesLoggedUserService(module);
  }

  public static VfLoginServiceModule_ProvidesLoggedUserServiceFactory create(
      VfLoginServiceModule module) {
    return new VfLoginServiceModule_ProvidesLoggedUserServiceFactory(module);
  }

  public static VfLoggedUserService proxyProvidesLoggedUserService(VfLoginServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesLoggedUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
