/*
 * Supplies VfForumsBoardService instances for Dagger. get builds one with the no-argument
 * constructor, then lets the stored MembersInjector fill its injected members, so each call
 * returns a new, injected service.
 */
package com.brasalio.sellanor.business.service.common.forum;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfForumsBoardService_Factory implements Factory<VfForumsBoardService> {
  private final MembersInjector<VfForumsBoardService> membersInjector;

  public VfForumsBoardService_Factory(MembersInjector<VfForumsBoardService> membersInjector) {
    // This check runs only when assertions are enabled; otherwise a null injector fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfForumsBoardService get() {
    VfForumsBoardService instance = new VfForumsBoardService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfForumsBoardService> create(
      MembersInjector<VfForumsBoardService> membersInjector) {
    return new VfForumsBoardService_Factory(membersInjector);
  }
}
