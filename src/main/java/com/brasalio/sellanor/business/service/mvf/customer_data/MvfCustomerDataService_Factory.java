/*
 * Supplies MvfCustomerDataService instances. get builds one with the no-argument constructor and
 * then runs the members injector, so mvfIndexModelObservable is unset during construction. Each
 * call returns a new instance.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfCustomerDataService_Factory implements Factory<MvfCustomerDataService> {
  private final MembersInjector<MvfCustomerDataService> membersInjector;

  public MvfCustomerDataService_Factory(MembersInjector<MvfCustomerDataService> membersInjector) {
    // The assert checks only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfCustomerDataService get() {
    MvfCustomerDataService instance = new MvfCustomerDataService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfCustomerDataService> create(
      MembersInjector<MvfCustomerDataService> membersInjector) {
        return new MvfCustomerDataService_Factory(membersInjector);
	}
}
