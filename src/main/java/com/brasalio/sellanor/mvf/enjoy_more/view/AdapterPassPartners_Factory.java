/*
 * Supplies AdapterPassPartners instances to Dagger: create always returns the one shared factory,
 * while get, provideInstance and newAdapterPassPartners each build a new adapter with its
 * no-argument constructor.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import dagger.internal.Factory;

public final class AdapterPassPartners_Factory implements Factory<AdapterPassPartners> {
  private static final AdapterPassPartners_Factory INSTANCE = new AdapterPassPartners_Factory();

  @Override
  public AdapterPassPartners get() {
    return provideInstance();
  }

  public static AdapterPassPartners provideInstance() {
    return new AdapterPassPartners();
  }

  public static AdapterPassPartners_Factory create() {
    return INSTANCE;
  }

  public static AdapterPassPartners newAdapterPassPartners() {
    return new AdapterPassPartners();
  }
}
