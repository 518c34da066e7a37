/*
 * Dagger factory for McyTransferDeleteService. Each get call builds a new instance with the
 * no-argument constructor and then has the stored MembersInjector fill its injected members before
 * returning it.
 */
package com.brasalio.sellanor.business.service.mcy.transfer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyTransferDeleteService_Factory implements Factory<McyTransferDeleteService> {
  private final MembersInjector<McyTransferDeleteService> membersInjector;

  public McyTransferDeleteService_Factory(
      MembersInjector<McyTransferDeleteService> membersInjector) {
    // This check runs only when assertions are enabled. Otherwise a null injector is stored and
    // get throws NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyTransferDeleteService get() {
    McyTransferDeleteService instance = new McyTransferDeleteService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyTransferDeleteService> create(
      MembersInjector<McyTransferDeleteService> membersInjector) {
    return new McyTransferDeleteService_Factory(membersInjector);
  }
}
