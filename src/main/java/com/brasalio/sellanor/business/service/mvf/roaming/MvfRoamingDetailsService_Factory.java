/*
 * Supplies MvfRoamingDetailsService objects through Dagger's Factory interface: each get() builds
 * a new instance with the no-argument constructor and passes it to the held MembersInjector, so
 * the caller receives a service whose injected fields are already set.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRoamingDetailsService_Factory implements Factory<MvfRoamingDetailsService> {
  private final MembersInjector<MvfRoamingDetailsService> membersInjector;

  public MvfRoamingDetailsService_Factory(MembersInjector<MvfRoamingDetailsService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRoamingDetailsService get() {
    MvfRoamingDetailsService instance = new MvfRoamingDetailsService();
    // Injection runs after construction, so the constructor itself cannot rely on any injected
    // field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRoamingDetailsService> create(
      MembersInjector<MvfRoamingDetailsService> membersInjector) {
    return new MvfRoamingDetailsService_Factory(membersInjector);
  }
}
