/*
 * Supplies the customer address service for the aggregated SIM swap service by asking the module
 * for it on every get, and turns a null result into a NullPointerException carrying the message
 * below.
 */
package com.brasalio.sellanor.mcy.sim.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McySimSwapAggregatedServiceModule_GetUserAddressServiceFactory implements Factory<McyCustomerAddressSubscriptionLevelNilService> {
  /**
   * Module whose getUserAddressService builds the value; nothing is cached here, so each get calls
   * the module again.
   */
  private final McySimSwapAggregatedServiceModule module;

  public McySimSwapAggregatedServiceModule_GetUserAddressServiceFactory(McySimSwapAggregatedServiceModule module) {
    this.module = module;
  }

  @Override
  public McyCustomerAddressSubscriptionLevelNilService get() {
    return provideInstance(module);
  }

  public static McyCustomerAddressSubscriptionLevelNilService provideInstance(McySimSwapAggregatedServiceModule module) {
    return proxyGetUserAddressService(module);
  }

  public static McySimSwapAggregatedServiceModule_GetUserAddressServiceFactory create(McySimSwapAggregatedServiceModule module) {
    return new McySimSwapAggregatedServiceModule_GetUserAddressServiceFactory(module);
  }

  public static McyCustomerAddressSubscriptionLevelNilService proxyGetUserAddressService(McySimSwapAggregatedServiceModule instance) {
    // Preconditions.checkNotNull throws NullPointerException when the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNull(instance.getUserAddressService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
