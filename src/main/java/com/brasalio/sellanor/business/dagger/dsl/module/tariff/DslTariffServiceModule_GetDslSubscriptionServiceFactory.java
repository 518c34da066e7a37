/*
 * Adapts DslTariffServiceModule.getDslSubscriptionService to Dagger's Factory interface. get()
 * hands the held module to provideInstance, which calls the module through
 * proxyGetDslSubscriptionService. Callers can also use the static methods directly with a module
 * and skip building a factory object.
 */
package com.brasalio.sellanor.business.dagger.dsl.module.tariff;

import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DslTariffServiceModule_GetDslSubscriptionServiceFactory implements Factory<DslSubscriptionService> {
  /**
   * Set once in the constructor and used for every get() call, so all requests go to the same
   * module instance.
   */
  private final DslTariffServiceModule module;

  public DslTariffServiceModule_GetDslSubscriptionServiceFactory(DslTariffServiceModule module) {
    this.module = module;
  }

  @Override
  public DslSubscriptionService get() {
    return provideInstance(module);
  }

  public static DslSubscriptionService provideInstance(DslTariffServiceModule module) {
    return proxyGetDslSubscriptionService(module);
  }

  /**
   * Only stores the module; the provider is not called until get() runs.
   */
  public static DslTariffServiceModule_GetDslSubscriptionServiceFactory create(
      DslTariffServiceModule module) {
    return new DslTariffServiceModule_GetDslSubscriptionServiceFactory(module);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws NullPointerException with
   * this message, so the failure shows up here and not when the null service is first used.
   */
  public static DslSubscriptionService proxyGetDslSubscriptionService(
      DslTariffServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.getDslSubscriptionService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
