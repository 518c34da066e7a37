/*
 * Exposes the module's logged-in user model to Dagger. get() forwards through provideInstance to
 * proxyVfLoggedUserModel, which calls the module method directly.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;

import dagger.internal.Factory;

public final class McyBookedPackagesServiceModule_VfLoggedUserModelFactory implements Factory<VfLoggedUserModel> {
  /**
   * The module whose method is called on every get(), so each call reads the user model afresh.
   */
  private final McyBookedPackagesServiceModule module;

  public McyBookedPackagesServiceModule_VfLoggedUserModelFactory(
      McyBookedPackagesServiceModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public VfLoggedUserModel get() {
    return provideInstance(module);
  }

  @Nullable
  public static VfLoggedUserModel provideInstance(McyBookedPackagesServiceModule module) {
    return proxyVfLoggedUserModel(module);
  }

  public static McyBookedPackagesServiceModule_VfLoggedUserModelFactory create(
      McyBookedPackagesServiceModule module) {
    return new McyBookedPackagesServiceModule_VfLoggedUserModelFactory(module);
  }

  @Nullable
  public static VfLoggedUserModel proxyVfLoggedUserModel(McyBookedPackagesServiceModule instance) {
    // Unlike the other factories there is no checkNotNull, because the provider is @Nullable; a
    // null result passes straight to the caller.
    return instance.vfLoggedUserModel();
  }
}
