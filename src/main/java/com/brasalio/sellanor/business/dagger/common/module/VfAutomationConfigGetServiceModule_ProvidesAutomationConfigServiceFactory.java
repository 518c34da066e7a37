/*
 * Lets the dependency graph get the automation config Observable from a
 * VfAutomationConfigGetServiceModule through the Factory interface. A call to get passes to the
 * static provideInstance and then to the static proxy. The proxy calls the module's
 * ProvidesAutomationConfigService and rejects a null result. Nothing is stored here, so each get
 * reaches the module again.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.api.config.automation.VfAutomationConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfAutomationConfigGetServiceModule_ProvidesAutomationConfigServiceFactory implements Factory<Observable<VfAutomationConfigModel>> {
  /**
   * Held for the factory's lifetime and shared by every get call.
   */
  private final VfAutomationConfigGetServiceModule module;

  public VfAutomationConfigGetServiceModule_ProvidesAutomationConfigServiceFactory(
      VfAutomationConfigGetServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfAutomationConfigModel> get() {
    return provideInstance(module);
  }

  public static Observable<VfAutomationConfigModel> provideInstance(
      VfAutomationConfigGetServiceModule module) {
    return proxyProvidesAutomationConfigService(module);
  }

  public static VfAutomationConfigGetServiceModule_ProvidesAutomationConfigServiceFactory create(
      VfAutomationConfigGetServiceModule module) {
    return new VfAutomationConfigGetServiceModule_ProvidesAutomationConfigServiceFactory(module);
  }

  public static Observable<VfAutomationConfigModel> proxyProvidesAutomationConfigService(
      VfAutomationConfigGetServiceModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.ProvidesAutomationConfigService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
