/*
 * Creates MvfTariffBookableService instances for Dagger: get() calls the no-argument constructor
 * and then lets the stored members injector fill its @Inject fields.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfTariffBookableService_Factory implements Factory<MvfTariffBookableService> {
  private final MembersInjector<MvfTariffBookableService> membersInjector;

  public MvfTariffBookableService_Factory(MembersInjector<MvfTariffBookableService> membersInjector) {
    // Only checked when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfTariffBookableService get() {
    MvfTariffBookableService instance = new MvfTariffBookableService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfTariffBookableService> create(
      MembersInjector<MvfTariffBookableService> membersInjector) {
    return new MvfTariffBookableService_Factory(membersInjector);
  }
}
