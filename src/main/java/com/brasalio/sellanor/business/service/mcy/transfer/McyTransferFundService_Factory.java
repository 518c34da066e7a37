/*
 * Dagger factory for McyTransferFundService. Each get builds a fresh instance with the no-argument
 * constructor, and the stored MembersInjector fills its injected members before it is returned.
 */
package com.brasalio.sellanor.business.service.mcy.transfer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyTransferFundService_Factory implements Factory<McyTransferFundService> {
  private final MembersInjector<McyTransferFundService> membersInjector;

  public McyTransferFundService_Factory(
      MembersInjector<McyTransferFundService> membersInjector) {
    // This check runs only with assertions enabled. Otherwise a null injector is kept and get
    // fails with NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyTransferFundService get() {
    McyTransferFundService instance = new McyTransferFundService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyTransferFundService> create(
      MembersInjector<McyTransferFundService> membersInjector) {
    return new McyTransferFundService_Factory(membersInjector);
  }
}
