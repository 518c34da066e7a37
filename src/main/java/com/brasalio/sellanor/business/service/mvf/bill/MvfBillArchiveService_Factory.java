/*
 * Dagger factory for MvfBillArchiveService. Each get builds a new instance with the no-argument
 * constructor, then the stored MembersInjector fills its injected members before it is returned.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfBillArchiveService_Factory implements Factory<MvfBillArchiveService> {
  private final MembersInjector<MvfBillArchiveService> membersInjector;

  public MvfBillArchiveService_Factory(
      MembersInjector<MvfBillArchiveService> membersInjector) {
    // This check runs only when assertions are enabled. Otherwise a null injector is stored and
    // get fails.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfBillArchiveService get() {
    MvfBillArchiveService instance = new MvfBillArchiveService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfBillArchiveService> create(
      MembersInjector<MvfBillArchiveService> membersInjector) {
    return new MvfBillArchiveService_Factory(membersInjector);
  }
}
