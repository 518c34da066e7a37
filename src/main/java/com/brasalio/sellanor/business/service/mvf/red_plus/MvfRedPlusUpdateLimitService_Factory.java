/*
 * Supplies MvfRedPlusUpdateLimitService instances for dependency injection. Each get() builds a
 * new service with its no-argument constructor, then lets the stored members injector fill its
 * injected fields. create is a static shortcut for the constructor.
 */
package com.brasalio.sellanor.business.service.mvf.red_plus;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRedPlusUpdateLimitService_Factory implements Factory<MvfRedPlusUpdateLimitService> {
  private final MembersInjector<MvfRedPlusUpdateLimitService> membersInjector;

  public MvfRedPlusUpdateLimitService_Factory(MembersInjector<MvfRedPlusUpdateLimitService> membersInjector) {
    // The assert runs only when JVM assertions are enabled; otherwise a null injector is stored
    // and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRedPlusUpdateLimitService get() {
    MvfRedPlusUpdateLimitService instance = new MvfRedPlusUpdateLimitService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRedPlusUpdateLimitService> create(MembersInjector<MvfRedPlusUpdateLimitService> membersInjector) {
    return new MvfRedPlusUpdateLimitService_Factory(membersInjector);
  }
}
