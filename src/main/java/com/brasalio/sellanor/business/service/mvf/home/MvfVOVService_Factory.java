/*
 * Supplies MvfVOVService objects for Dagger. get constructs one with the empty constructor and
 * runs the stored members injector on it, so its injected observables and other fields are set
 * before it is returned.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfVOVService_Factory implements Factory<MvfVOVService> {
  private final MembersInjector<MvfVOVService> membersInjector;

  public MvfVOVService_Factory(MembersInjector<MvfVOVService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfVOVService get() {
    MvfVOVService instance = new MvfVOVService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfVOVService> create(MembersInjector<MvfVOVService> membersInjector) {
    return new MvfVOVService_Factory(membersInjector);
  }
}
