/*
 * Wraps VfPermissionsServiceModule.providesVfBewGetServiceObservable as a Factory, so a component
 * can ask for VfBewTermsAndConditionsGetService. The call passes through get(), provideInstance
 * and the proxy in turn, reaching the module once per request and checking that the result is not
 * null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.bew.service.VfBewTermsAndConditionsGetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfPermissionsServiceModule_ProvidesVfBewGetServiceObservableFactory implements Factory<VfBewTermsAndConditionsGetService> {
  private final VfPermissionsServiceModule module;

  public VfPermissionsServiceModule_ProvidesVfBewGetServiceObservableFactory(
      VfPermissionsServiceModule module) {
    this.module = module;
  }

  @Override
  public VfBewTermsAndConditionsGetService get() {
    return provideInstance(module);
  }

  public static VfBewTermsAndConditionsGetService provideInstance(VfPermissionsServiceModule module) {
    // Shared by get() and by callers that hold only a module, so both paths apply the same null
    // check.
    return proxyProvidesVfBewGetServiceObservable(module);
  }

  public static VfPermissionsServiceModule_ProvidesVfBewGetServiceObservableFactory create(
      VfPermissionsServiceModule module) {
    return new VfPermissionsServiceModule_ProvidesVfBewGetServiceObservableFactory(module);
  }

  public static VfBewTermsAndConditionsGetService proxyProvidesVfBewGetServiceObservable(
      VfPermissionsServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesVfBewGetServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
