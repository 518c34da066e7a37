/*
 * Supplies MvfRoamingNotifierService objects through Dagger's Factory interface; each get()
 * constructs a new service and lets the held MembersInjector set its config stream before
 * returning it.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRoamingNotifierService_Factory implements Factory<MvfRoamingNotifierService> {
  private final MembersInjector<MvfRoamingNotifierService> membersInjector;

  public MvfRoamingNotifierService_Factory(MembersInjector<MvfRoamingNotifierService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRoamingNotifierService get() {
    MvfRoamingNotifierService instance = new MvfRoamingNotifierService();
    // The stream is assigned only after the constructor returns, so startService must not run
    // before injection completes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRoamingNotifierService> create(
      MembersInjector<MvfRoamingNotifierService> membersInjector) {
    return new MvfRoamingNotifierService_Factory(membersInjector);
  }
}
