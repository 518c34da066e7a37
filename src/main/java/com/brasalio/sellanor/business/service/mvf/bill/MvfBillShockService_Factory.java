/*
 * Creates MvfBillShockService instances for Dagger: get builds a new service with its empty
 * constructor and has the members injector fill its fields before returning it.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfBillShockService_Factory implements Factory<MvfBillShockService> {
  private final MembersInjector<MvfBillShockService> membersInjector;

  public MvfBillShockService_Factory(MembersInjector<MvfBillShockService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfBillShockService get() {
    MvfBillShockService instance = new MvfBillShockService();
    // Injection runs before the return, so callers of get receive the service with its observable
    // fields already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfBillShockService> create(
      MembersInjector<MvfBillShockService> membersInjector) {
    return new MvfBillShockService_Factory(membersInjector);
  }
}
