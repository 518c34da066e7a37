/*
 * Dagger factory for MvfBillOverviewVatService. get builds a new instance with the no-argument
 * constructor and runs the members injector on it before returning it, and create wraps an
 * injector in a new factory.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfBillOverviewVatService_Factory implements Factory<MvfBillOverviewVatService> {
  private final MembersInjector<MvfBillOverviewVatService> membersInjector;

  public MvfBillOverviewVatService_Factory(MembersInjector<MvfBillOverviewVatService> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfBillOverviewVatService get() {
    MvfBillOverviewVatService instance = new MvfBillOverviewVatService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfBillOverviewVatService> create(MembersInjector<MvfBillOverviewVatService> membersInjector) {
    return new MvfBillOverviewVatService_Factory(membersInjector);
  }
}
