/*
 * Dagger factory for McyTransferRequestsListService. Each get builds a fresh instance with the
 * no-argument constructor, and the stored MembersInjector fills its injected members before the
 * instance is returned.
 */
package com.brasalio.sellanor.business.service.mcy.transfer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyTransferRequestsListService_Factory implements Factory<McyTransferRequestsListService> {
  private final MembersInjector<McyTransferRequestsListService> membersInjector;

  public McyTransferRequestsListService_Factory(
      MembersInjector<McyTransferRequestsListService> membersInjector) {
    // This check runs only with assertions enabled. Otherwise a null injector is stored and get
    // fails later with NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyTransferRequestsListService get() {
    McyTransferRequestsListService instance = new McyTransferRequestsListService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyTransferRequestsListService> create(
      MembersInjector<McyTransferRequestsListService> membersInjector) {
    return new McyTransferRequestsListService_Factory(membersInjector);
  }
}
