/*
 * Supplies MvfCustomerDataDetailsService instances. get builds one with the no-argument
 * constructor and then runs the members injector, so dataModelObservable is set only after the
 * constructor has finished. Each get call returns a new instance.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfCustomerDataDetailsService_Factory implements Factory<MvfCustomerDataDetailsService> {
  private final MembersInjector<MvfCustomerDataDetailsService> membersInjector;

  public MvfCustomerDataDetailsService_Factory(
      MembersInjector<MvfCustomerDataDetailsService> membersInjector) {
    // The assert checks only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfCustomerDataDetailsService get() {
    MvfCustomerDataDetailsService instance = new MvfCustomerDataDetailsService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfCustomerDataDetailsService> create(
      MembersInjector<MvfCustomerDataDetailsService> membersInjector) {
        return new MvfCustomerDataDetailsService_Factory(membersInjector);
	}
}
