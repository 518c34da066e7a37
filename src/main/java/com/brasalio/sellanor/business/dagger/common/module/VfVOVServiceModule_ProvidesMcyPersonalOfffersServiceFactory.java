/*
 * Lets Dagger request McyPontisService through
 * VfVOVServiceModule.providesMcyPersonalOfffersService, whose name is used as it stands. get()
 * forwards to provideInstance, which forwards to the proxy, which calls the module and checks for
 * null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mcy.home.service.McyPontisService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory implements Factory<McyPontisService> {
  private final VfVOVServiceModule module;

  public VfVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory(VfVOVServiceModule module) {
    this.module = module;
  }

  @Override
  public McyPontisService get() {
    return provideInstance(module);
  }

  public static McyPontisService provideInstance(VfVOVServiceModule module) {
    return proxyProvidesMcyPersonalOfffersService(module);
  }

  public static VfVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory create(
      VfVOVServiceModule module) {
    // Creates a factory bound to one module; each call to get() on it asks that module again.
    return new VfVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory(module);
  }

  public static McyPontisService proxyProvidesMcyPersonalOfffersService(VfVOVServiceModule instance) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMcyPersonalOfffersService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
