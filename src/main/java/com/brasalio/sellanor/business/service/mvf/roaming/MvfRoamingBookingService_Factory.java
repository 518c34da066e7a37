/*
 * Supplies MvfRoamingBookingService instances for Dagger. get() constructs the service and then
 * runs the stored members injector on it before returning it.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRoamingBookingService_Factory implements Factory<MvfRoamingBookingService> {
  private final MembersInjector<MvfRoamingBookingService> membersInjector;

  public MvfRoamingBookingService_Factory(MembersInjector<MvfRoamingBookingService> membersInjector) {

    assert membersInjector != null;

    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRoamingBookingService get() {

    MvfRoamingBookingService instance = new MvfRoamingBookingService();
    // Field injection happens after the constructor, so the constructor itself cannot rely on any
    // injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRoamingBookingService> create(MembersInjector<MvfRoamingBookingService> membersInjector) {

    return new MvfRoamingBookingService_Factory(membersInjector);
  }
}
