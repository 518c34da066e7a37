/*
 * Bridges VfPermissionsPostServiceModule.ProvidesInfoPostService into Dagger's
 * Factory<VFInfoPostService>, so a component can obtain the service through get() or through the
 * static provideInstance without a factory object.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfPermissionsPostServiceModule_ProvidesInfoPostServiceFactory implements Factory<VFInfoPostService> {
  private final VfPermissionsPostServiceModule module;

  public VfPermissionsPostServiceModule_ProvidesInfoPostServiceFactory(
      VfPermissionsPostServiceModule module) {
    this.module = module;
  }

  @Override
  public VFInfoPostService get() {
    return provideInstance(module);
  }

  /**
   * Static form for callers that keep no factory object; it takes the same path as get() and ends
   * in the null-checked module call.
   */
  public static VFInfoPostService provideInstance(VfPermissionsPostServiceModule module) {
    return proxyProvidesInfoPostService(module);
  }

  public static VfPermissionsPostServiceModule_ProvidesInfoPostServiceFactory create(
      VfPermissionsPostServiceModule module) {
    return new VfPermissionsPostServiceModule_ProvidesInfoPostServiceFactory(module);
  }

  public static VFInfoPostService proxyProvidesInfoPostService(VfPermissionsPostServiceModule instance) {
    // The capitalized method name matches the module's provider exactly; a null return throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        instance.ProvidesInfoPostService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
