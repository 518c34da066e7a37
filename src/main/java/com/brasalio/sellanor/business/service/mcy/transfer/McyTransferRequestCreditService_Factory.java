/*
 * Dagger factory for McyTransferRequestCreditService. Each get call builds a new instance with the
 * no-argument constructor, then has the stored MembersInjector fill its injected members before
 * returning it.
 */
package com.brasalio.sellanor.business.service.mcy.transfer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyTransferRequestCreditService_Factory implements Factory<McyTransferRequestCreditService> {
  private final MembersInjector<McyTransferRequestCreditService> membersInjector;

  public McyTransferRequestCreditService_Factory(
      MembersInjector<McyTransferRequestCreditService> membersInjector) {
    // This check runs only when assertions are enabled. Otherwise a null injector is stored and
    // get throws NullPointerException on its first call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyTransferRequestCreditService get() {
    McyTransferRequestCreditService instance = new McyTransferRequestCreditService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyTransferRequestCreditService> create(
      MembersInjector<McyTransferRequestCreditService> membersInjector) {
    return new McyTransferRequestCreditService_Factory(membersInjector);
  }
}
