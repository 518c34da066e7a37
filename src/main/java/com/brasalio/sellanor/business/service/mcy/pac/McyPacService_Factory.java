/*
 * Creates McyPacService instances on demand. get() constructs a new service and runs its members
 * injector before returning it, so get never returns an uninjected or reused instance.
 */
package com.brasalio.sellanor.business.service.mcy.pac;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyPacService_Factory implements Factory<McyPacService> {
  private final MembersInjector<McyPacService> membersInjector;

  public McyPacService_Factory(MembersInjector<McyPacService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyPacService get() {
    McyPacService instance = new McyPacService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<McyPacService> create(MembersInjector<McyPacService> membersInjector) {
    return new McyPacService_Factory(membersInjector);
  }
}
