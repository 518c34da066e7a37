/*
 * Adapts MnpValidationServiceModule.providesSIMsDataService to Dagger's Factory interface. get()
 * and provideInstance delegate to the static proxy. The proxy calls the module on each request and
 * holds no instance between calls.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.vf.eSIM.service.SIMsDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MnpValidationServiceModule_ProvidesSIMsDataServiceFactory implements Factory<SIMsDataService> {
  private final MnpValidationServiceModule module;

  public MnpValidationServiceModule_ProvidesSIMsDataServiceFactory(MnpValidationServiceModule module) {
    this.module = module;
  }

  @Override
  public SIMsDataService get() {
    return provideInstance(module);
  }

  public static SIMsDataService provideInstance(MnpValidationServiceModule module) {
    return proxyProvidesSIMsDataService(module);
  }

  public static MnpValidationServiceModule_ProvidesSIMsDataServiceFactory create(
      MnpValidationServiceModule module) {
    return new MnpValidationServiceModule_ProvidesSIMsDataServiceFactory(module);
  }

  public static SIMsDataService proxyProvidesSIMsDataService(MnpValidationServiceModule instance) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the injected service.
    return Preconditions.checkNotNull(instance.providesSIMsDataService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
