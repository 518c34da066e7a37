/*
 * Dagger factory for MvfBillIndexService. Each get builds a fresh instance with the no-argument
 * constructor and has the stored MembersInjector fill its injected members before returning it.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfBillIndexService_Factory implements Factory<MvfBillIndexService> {
  private final MembersInjector<MvfBillIndexService> membersInjector;

  public MvfBillIndexService_Factory(MembersInjector<MvfBillIndexService> membersInjector) {
    // This check runs only with assertions enabled. Otherwise a null injector is stored and get
    // fails.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfBillIndexService get() {
    MvfBillIndexService instance = new MvfBillIndexService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfBillIndexService> create(
      MembersInjector<MvfBillIndexService> membersInjector) {
    return new MvfBillIndexService_Factory(membersInjector);
  }
}
