/*
 * Builds MvfTransferService instances for dagger: get calls the no-argument constructor, then runs
 * the members injector so injected fields are filled before the instance is returned.
 */
package com.brasalio.sellanor.business.service.mvf.transfer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfTransferService_Factory implements Factory<MvfTransferService> {
  private final MembersInjector<MvfTransferService> membersInjector;

  public MvfTransferService_Factory(MembersInjector<MvfTransferService> membersInjector) {
    // The injector must be non-null; this check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfTransferService get() {
    MvfTransferService instance = new MvfTransferService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfTransferService> create(MembersInjector<MvfTransferService> membersInjector) {
    return new MvfTransferService_Factory(membersInjector);
  }
}
