/*
 * Supplies MvfBillItemizedService instances: get creates a service with its no-argument
 * constructor, then runs the stored members injector on it so the base service fields and the bill
 * details observable are set before the service is returned.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfBillItemizedService_Factory implements Factory<MvfBillItemizedService> {
  private final MembersInjector<MvfBillItemizedService> membersInjector;

  public MvfBillItemizedService_Factory(
      MembersInjector<MvfBillItemizedService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfBillItemizedService get() {
    MvfBillItemizedService instance = new MvfBillItemizedService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfBillItemizedService> create(
      MembersInjector<MvfBillItemizedService> membersInjector) {
    return new MvfBillItemizedService_Factory(membersInjector);
  }
}
