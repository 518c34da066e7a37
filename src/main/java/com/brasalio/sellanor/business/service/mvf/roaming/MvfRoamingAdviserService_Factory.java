/*
 * Supplies MvfRoamingAdviserService instances for Dagger. get() calls the no-argument constructor
 * and then passes the new object to the stored members injector before returning it.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRoamingAdviserService_Factory implements Factory<MvfRoamingAdviserService> {
  private final MembersInjector<MvfRoamingAdviserService> membersInjector;

  public MvfRoamingAdviserService_Factory(MembersInjector<MvfRoamingAdviserService> membersInjector) {

    assert membersInjector != null;

    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRoamingAdviserService get() {

    MvfRoamingAdviserService instance = new MvfRoamingAdviserService();
    // Injection follows construction, so both observables are available only after this call and
    // never inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRoamingAdviserService> create(MembersInjector<MvfRoamingAdviserService> membersInjector) {

    return new MvfRoamingAdviserService_Factory(membersInjector);
  }
}
