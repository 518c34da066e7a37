/*
 * Supplies a CustomerDataAddressAccountLevelNilService by calling getCustomerContactData on one
 * McyViewCustomerDataAggregatedServiceModule instance. get passes through provideInstance to
 * proxyGetCustomerContactData. There, a null result is turned into a NullPointerException with a
 * fixed message instead of being handed on. Whether repeated get calls return one shared object or
 * new ones is decided by the module's method, not here.
 */
package com.brasalio.sellanor.mcy.data.service;

import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyViewCustomerDataAggregatedServiceModule_GetCustomerContactDataFactory implements Factory<CustomerDataAddressAccountLevelNilService> {
  /**
   * The module whose getCustomerContactData produces every value; it is fixed at construction.
   */
  private final McyViewCustomerDataAggregatedServiceModule module;

  public McyViewCustomerDataAggregatedServiceModule_GetCustomerContactDataFactory(
          McyViewCustomerDataAggregatedServiceModule module) {
    this.module = module;
  }

  @Override
  public CustomerDataAddressAccountLevelNilService get() {
    return provideInstance(module);
  }

  public static CustomerDataAddressAccountLevelNilService provideInstance(
          McyViewCustomerDataAggregatedServiceModule module) {
    // Adds nothing beyond the proxy call; provideInstance is the static form of get for callers
    // that hold the module directly.
    return proxyGetCustomerContactData(module);
  }

  public static McyViewCustomerDataAggregatedServiceModule_GetCustomerContactDataFactory create(
          McyViewCustomerDataAggregatedServiceModule module) {
    return new McyViewCustomerDataAggregatedServiceModule_GetCustomerContactDataFactory(module);
  }

  /** Proxies {@link com.brasalio.sellanor.mcy.data.service.McyViewCustomerDataAggregatedServiceModule#getCustomerContactData()}. */
  public static CustomerDataAddressAccountLevelNilService proxyGetCustomerContactData(
          McyViewCustomerDataAggregatedServiceModule instance) {
    // Preconditions.checkNotNull returns the value unchanged when it is non-null, and otherwise
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
            instance.getCustomerContactData(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
