/*
 * Dagger factory for AdapterOrders: get and both static builders return a new adapter on every
 * call, while create hands out one shared factory instance.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import dagger.internal.Factory;

public final class AdapterOrders_Factory implements Factory<AdapterOrders> {
  @Override
  public AdapterOrders get() {
    return provideInstance();
  }

  public static AdapterOrders provideInstance() {
    return new AdapterOrders();
  }

  public static AdapterOrders_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterOrders newAdapterOrders() {
    return new AdapterOrders();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AdapterOrders_Factory INSTANCE = new AdapterOrders_Factory();
  }
}
