/*
 * Builds MvfCustomerDataUpdateAddressService instances for Dagger. get calls the no-argument
 * constructor, then lets the members injector fill the injected fields, so callers receive a fully
 * injected service.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfCustomerDataUpdateAddressService_Factory
        implements Factory<MvfCustomerDataUpdateAddressService> {
  private final MembersInjector<MvfCustomerDataUpdateAddressService>
      membersInjector;

  public MvfCustomerDataUpdateAddressService_Factory(
      final MembersInjector<MvfCustomerDataUpdateAddressService> membersInjector) {
    // This check runs only when the JVM has assertions enabled; otherwise a null injector fails
    // later with a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfCustomerDataUpdateAddressService get() {
    MvfCustomerDataUpdateAddressService instance = new MvfCustomerDataUpdateAddressService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfCustomerDataUpdateAddressService> create(
      final MembersInjector<MvfCustomerDataUpdateAddressService> membersInjector) {
    return new MvfCustomerDataUpdateAddressService_Factory(membersInjector);
  }
}
