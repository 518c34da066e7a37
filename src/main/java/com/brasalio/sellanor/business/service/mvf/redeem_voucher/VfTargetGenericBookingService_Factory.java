/*
 * Supplies VfTargetGenericBookingService instances for dependency injection. Each get() constructs
 * a new service with the empty constructor, then runs the stored members injector to fill its
 * injected fields. The static create method is a shortcut for the constructor.
 */
package com.brasalio.sellanor.business.service.mvf.redeem_voucher;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfTargetGenericBookingService_Factory implements Factory<VfTargetGenericBookingService> {
  private final MembersInjector<VfTargetGenericBookingService> membersInjector;

  public VfTargetGenericBookingService_Factory(MembersInjector<VfTargetGenericBookingService> membersInjector) {
    // This assert only runs with JVM assertions enabled; otherwise a null injector is kept and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfTargetGenericBookingService get() {
    VfTargetGenericBookingService instance = new VfTargetGenericBookingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfTargetGenericBookingService> create(MembersInjector<VfTargetGenericBookingService> membersInjector) {
    return new VfTargetGenericBookingService_Factory(membersInjector);
  }
}
