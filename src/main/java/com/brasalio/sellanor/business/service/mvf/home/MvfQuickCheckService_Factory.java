/*
 * Supplies MvfQuickCheckService objects for Dagger. Each call to get builds a new one with the
 * no-argument constructor and passes it to the stored members injector, so its fields are filled
 * before the caller gets it.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfQuickCheckService_Factory implements Factory<MvfQuickCheckService> {
  private final MembersInjector<MvfQuickCheckService> membersInjector;

  public MvfQuickCheckService_Factory(MembersInjector<MvfQuickCheckService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfQuickCheckService get() {
    // Each call makes a fresh instance; nothing is cached here.
    MvfQuickCheckService instance = new MvfQuickCheckService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfQuickCheckService> create(
      MembersInjector<MvfQuickCheckService> membersInjector) {
    return new MvfQuickCheckService_Factory(membersInjector);
  }
}
