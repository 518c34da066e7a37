/*
 * Lets Dagger obtain a VfTermsAndConditionsService from VfPermissionsPostServiceModule: get()
 * calls provideInstance, which calls the proxy, which calls the module and rejects a null result.
 * Despite the Observable in its name, the type handed out is the service itself, not a stream.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.bew.service.VfTermsAndConditionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfPermissionsPostServiceModule_ProvidesVfTermsAndConditionsServiceObservableFactory implements Factory<VfTermsAndConditionsService> {
  /**
   * The module instance whose provider is invoked on each get(); the factory caches nothing.
   */
  private final VfPermissionsPostServiceModule module;

  public VfPermissionsPostServiceModule_ProvidesVfTermsAndConditionsServiceObservableFactory(
      VfPermissionsPostServiceModule module) {
    this.module = module;
  }

  @Override
  public VfTermsAndConditionsService get() {
    return provideInstance(module);
  }

  public static VfTermsAndConditionsService provideInstance(VfPermissionsPostServiceModule module) {
    return proxyProvidesVfTermsAndConditionsServiceObservable(module);
  }

  public static VfPermissionsPostServiceModule_ProvidesVfTermsAndConditionsServiceObservableFactory create(
      VfPermissionsPostServiceModule module) {
    return new VfPermissionsPostServiceModule_ProvidesVfTermsAndConditionsServiceObservableFactory(module);
  }

  public static VfTermsAndConditionsService proxyProvidesVfTermsAndConditionsServiceObservable(
      VfPermissionsPostServiceModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesVfTermsAndConditionsServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
