/*
 * Supplies AdapterPasses instances to Dagger: create returns the single shared factory, and get,
 * provideInstance and newAdapterPasses each return a new adapter.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import dagger.internal.Factory;

public final class AdapterPasses_Factory implements Factory<AdapterPasses> {
  private static final AdapterPasses_Factory INSTANCE = new AdapterPasses_Factory();

  @Override
  public AdapterPasses get() {
    return provideInstance();
  }

  public static AdapterPasses provideInstance() {
    return new AdapterPasses();
  }

  public static AdapterPasses_Factory create() {
    return INSTANCE;
  }

  public static AdapterPasses newAdapterPasses() {
    return new AdapterPasses();
  }
}
