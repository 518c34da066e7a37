/*
 * Wraps the module's VfIdentifyUserService provider as a Dagger Factory: get() calls
 * provideInstance, which calls the proxy, which invokes provideVfTargetCookieService on the module
 * and rejects a null result with a NullPointerException.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfLoggedUserServiceModule_ProvideVfTargetCookieServiceFactory implements Factory<VfIdentifyUserService> {
  private final VfLoggedUserServiceModule module;

  public VfLoggedUserServiceModule_ProvideVfTargetCookieServiceFactory(
      VfLoggedUserServiceModule module) {
    this.module = module;
  }

  @Override
  public VfIdentifyUserService get() {
    return provideInstance(module);
  }

  public static VfIdentifyUserService provideInstance(VfLoggedUserServiceModule module) {
    return proxyProvideVfTargetCookieService(module);
  }

  /**
   * Static create() is an alternative to the constructor and only stores the module; neither
   * checks the module for null, so a null module fails only at the first get().
   */
  public static VfLoggedUserServiceModule_ProvideVfTargetCookieServiceFactory create(
      VfLoggedUserServiceModule module) {
    return new VfLoggedUserServiceModule_ProvideVfTargetCookieServiceFactory(module);
  }

  public static VfIdentifyUserService proxyProvideVfTargetCookieService(
      VfLoggedUserServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideVfTargetCookieService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
