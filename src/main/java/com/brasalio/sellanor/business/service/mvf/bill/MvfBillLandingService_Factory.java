/*
 * Dagger factory that builds MvfBillLandingService with its no-argument constructor and then runs
 * the members injector on it, so each get returns a new, injected instance.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfBillLandingService_Factory implements Factory<MvfBillLandingService> {
  private final MembersInjector<MvfBillLandingService> membersInjector;

  public MvfBillLandingService_Factory(MembersInjector<MvfBillLandingService> membersInjector) {
    // The assert only runs when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfBillLandingService get() {
    MvfBillLandingService instance = new MvfBillLandingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfBillLandingService> create(MembersInjector<MvfBillLandingService> membersInjector) {
    return new MvfBillLandingService_Factory(membersInjector);
  }
}
