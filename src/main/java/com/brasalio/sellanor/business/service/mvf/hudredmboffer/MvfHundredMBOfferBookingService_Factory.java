/*
 * Creates MvfHundredMBOfferBookingService instances for Dagger. Each get() builds a new service
 * with the no-argument constructor and has the stored members injector fill its fields before
 * returning it. Callers therefore never receive an instance whose observables are unset.
 */
package com.brasalio.sellanor.business.service.mvf.hudredmboffer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfHundredMBOfferBookingService_Factory
    implements Factory<MvfHundredMBOfferBookingService> {
  private final MembersInjector<MvfHundredMBOfferBookingService> membersInjector;

  public MvfHundredMBOfferBookingService_Factory(
      MembersInjector<MvfHundredMBOfferBookingService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfHundredMBOfferBookingService get() {
    // A new instance is built on every call; this factory caches nothing.
    MvfHundredMBOfferBookingService instance = new MvfHundredMBOfferBookingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfHundredMBOfferBookingService> create(
      MembersInjector<MvfHundredMBOfferBookingService> membersInjector) {
    return new MvfHundredMBOfferBookingService_Factory(membersInjector);
  }
}
