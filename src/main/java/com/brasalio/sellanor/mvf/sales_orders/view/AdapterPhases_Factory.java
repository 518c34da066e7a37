/*
 * Dagger factory for AdapterPhases: get and both static builders return a new adapter on every
 * call, while create hands out one shared factory instance.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import dagger.internal.Factory;

public final class AdapterPhases_Factory implements Factory<AdapterPhases> {
  @Override
  public AdapterPhases get() {
    return provideInstance();
  }

  public static AdapterPhases provideInstance() {
    return new AdapterPhases();
  }

  public static AdapterPhases_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterPhases newAdapterPhases() {
    return new AdapterPhases();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AdapterPhases_Factory INSTANCE = new AdapterPhases_Factory();
  }
}
