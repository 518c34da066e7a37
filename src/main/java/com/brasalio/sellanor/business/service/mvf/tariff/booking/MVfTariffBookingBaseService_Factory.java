/*
 * Builds MVfTariffBookingBaseService instances for Dagger. get() calls the no-argument constructor
 * and then lets the stored members injector fill the injected fields, so each instance is fully
 * injected before it is returned.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booking;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MVfTariffBookingBaseService_Factory implements Factory<MVfTariffBookingBaseService> {
  private final MembersInjector<MVfTariffBookingBaseService> membersInjector;

  public MVfTariffBookingBaseService_Factory(MembersInjector<MVfTariffBookingBaseService> membersInjector) {  
    // This null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MVfTariffBookingBaseService get() {  
    MVfTariffBookingBaseService instance = new MVfTariffBookingBaseService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MVfTariffBookingBaseService> create(MembersInjector<MVfTariffBookingBaseService> membersInjector) {
    return new MVfTariffBookingBaseService_Factory(membersInjector);
  }
}
