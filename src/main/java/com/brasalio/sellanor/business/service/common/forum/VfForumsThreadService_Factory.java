/*
 * Builds VfForumsThreadService instances. The factory holds a MembersInjector, and each get
 * creates a service with the empty constructor, injects its members and returns a new object;
 * create is the static way to obtain the factory.
 */
package com.brasalio.sellanor.business.service.common.forum;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfForumsThreadService_Factory
    implements Factory<VfForumsThreadService> {
  private final MembersInjector<VfForumsThreadService> membersInjector;

  public VfForumsThreadService_Factory(MembersInjector<VfForumsThreadService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfForumsThreadService get() {
    VfForumsThreadService instance = new VfForumsThreadService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfForumsThreadService> create(
      MembersInjector<VfForumsThreadService> membersInjector) {
    return new VfForumsThreadService_Factory(membersInjector);
  }
}
