/*
 * Adapts DslTariffServiceModule.getDslCustomerPartyService to Dagger's Factory interface. get()
 * passes the held module to provideInstance, which reaches the module through
 * proxyGetDslCustomerPartyService. The static methods let a caller get the service from a module
 * without building a factory object.
 */
package com.brasalio.sellanor.business.dagger.dsl.module.tariff;

import com.brasalio.sellanor.dsl.tariff.service.DslCustomerPartyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DslTariffServiceModule_GetDslCustomerPartyServiceFactory implements Factory<DslCustomerPartyService> {
  /**
   * Fixed at construction and reused by every get() call, so all requests go to the same module
   * instance.
   */
  private final DslTariffServiceModule module;

  public DslTariffServiceModule_GetDslCustomerPartyServiceFactory(DslTariffServiceModule module) {
    this.module = module;
  }

  @Override
  public DslCustomerPartyService get() {
    return provideInstance(module);
  }

  public static DslCustomerPartyService provideInstance(DslTariffServiceModule module) {
    return proxyGetDslCustomerPartyService(module);
  }

  /**
   * Only wraps the module; it does not call the provider, so no service exists until get() is
   * called.
   */
  public static DslTariffServiceModule_GetDslCustomerPartyServiceFactory create(
      DslTariffServiceModule module) {
    return new DslTariffServiceModule_GetDslCustomerPartyServiceFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when the module
   * method returns null, so a null provider result fails here instead of at a later use.
   */
  public static DslCustomerPartyService proxyGetDslCustomerPartyService(
      DslTariffServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.getDslCustomerPartyService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
