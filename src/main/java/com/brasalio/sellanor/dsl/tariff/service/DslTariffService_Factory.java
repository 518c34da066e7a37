package com.brasalio.sellanor.dsl.tariff.service;

/**
 * Creates DslTariffService for DaggerDslTariffServiceComponent, which then fills its fields
 * through DslTariffService_MembersInjector.
 */
public final class DslTariffService_Factory {

  /**
   * Returns a service with no fields injected.
   */
  public static DslTariffService newDslTariffService() {
    return new DslTariffService();
  }
}
