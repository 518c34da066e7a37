/*
 * Builds MvfCustomerDataUpdateBankService instances for Dagger: it calls the no-argument
 * constructor, then runs the members injector on the new object before returning it.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfCustomerDataUpdateBankService_Factory
        implements Factory<MvfCustomerDataUpdateBankService> {
  private final MembersInjector<MvfCustomerDataUpdateBankService>
      membersInjector;

  public MvfCustomerDataUpdateBankService_Factory(
      final MembersInjector<MvfCustomerDataUpdateBankService> membersInjector) {
    // This is checked only when assertions are enabled; otherwise a null injector surfaces as a
    // NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfCustomerDataUpdateBankService get() {
    MvfCustomerDataUpdateBankService instance = new MvfCustomerDataUpdateBankService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfCustomerDataUpdateBankService> create(
      final MembersInjector<MvfCustomerDataUpdateBankService> membersInjector) {
    return new MvfCustomerDataUpdateBankService_Factory(membersInjector);
  }
}
