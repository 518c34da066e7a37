/*
 * Builds MvfHighSpeedTariffBookingService instances for Dagger. get() calls the no-argument
 * constructor, which also disables caching, and then runs the stored members injector so the
 * inherited injected fields are set before the instance is returned.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booking;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfHighSpeedTariffBookingService_Factory implements Factory<MvfHighSpeedTariffBookingService> {
  private final MembersInjector<MvfHighSpeedTariffBookingService> membersInjector;

  public MvfHighSpeedTariffBookingService_Factory(MembersInjector<MvfHighSpeedTariffBookingService> membersInjector) {  
    // This null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfHighSpeedTariffBookingService get() {  
    MvfHighSpeedTariffBookingService instance = new MvfHighSpeedTariffBookingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfHighSpeedTariffBookingService> create(MembersInjector<MvfHighSpeedTariffBookingService> membersInjector) {
    return new MvfHighSpeedTariffBookingService_Factory(membersInjector);
  }
}
