/*
 * Wraps the module's VFInfoPostService provider as a Dagger Factory, routing get() through
 * provideInstance to the proxy method, which invokes the module and fails with a
 * NullPointerException carrying a fixed message if it returns null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfIdentityUserServiceModule_ProvidesInfoPostServiceFactory implements Factory<VFInfoPostService> {
  private final VfIdentityUserServiceModule module;

  public VfIdentityUserServiceModule_ProvidesInfoPostServiceFactory(VfIdentityUserServiceModule module) {
    this.module = module;
  }

  @Override
  public VFInfoPostService get() {
    return provideInstance(module);
  }

  public static VFInfoPostService provideInstance(VfIdentityUserServiceModule module) {
    return proxyProvidesInfoPostService(module);
  }

  public static VfIdentityUserServiceModule_ProvidesInfoPostServiceFactory create(
      VfIdentityUserServiceModule module) {
    return new VfIdentityUserServiceModule_ProvidesInfoPostServiceFactory(module);
  }

  public static VFInfoPostService proxyProvidesInfoPostService(VfIdentityUserServiceModule instance) {
    // Each call reaches DaggerVFFcAPIPostComponent.create() inside the module, so a fresh
    // component is built per get().
    return Preconditions.checkNotNull(instance.ProvidesInfoPostService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
