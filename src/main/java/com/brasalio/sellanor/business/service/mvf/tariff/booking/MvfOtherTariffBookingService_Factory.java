/*
 * Builds MvfOtherTariffBookingService instances for Dagger. get() calls the no-argument
 * constructor, which disables caching, and then runs the stored members injector before returning
 * the instance.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booking;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfOtherTariffBookingService_Factory implements Factory<MvfOtherTariffBookingService> {
  private final MembersInjector<MvfOtherTariffBookingService> membersInjector;

  public MvfOtherTariffBookingService_Factory(MembersInjector<MvfOtherTariffBookingService> membersInjector) {  
    // This null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfOtherTariffBookingService get() {  
    MvfOtherTariffBookingService instance = new MvfOtherTariffBookingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfOtherTariffBookingService> create(MembersInjector<MvfOtherTariffBookingService> membersInjector) {
    return new MvfOtherTariffBookingService_Factory(membersInjector);
  }
}
