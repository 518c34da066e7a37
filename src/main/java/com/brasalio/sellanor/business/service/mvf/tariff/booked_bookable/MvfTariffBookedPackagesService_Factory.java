/*
 * Creates MvfTariffBookedPackagesService for Dagger: get calls the no-argument constructor and
 * then runs the members injector, so the observables and superclass members are set before the
 * instance is returned.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfTariffBookedPackagesService_Factory implements Factory<MvfTariffBookedPackagesService> {
  private final MembersInjector<MvfTariffBookedPackagesService> membersInjector;

  public MvfTariffBookedPackagesService_Factory(
      MembersInjector<MvfTariffBookedPackagesService> membersInjector) {
    // The null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfTariffBookedPackagesService get() {
    MvfTariffBookedPackagesService instance = new MvfTariffBookedPackagesService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfTariffBookedPackagesService> create(
      MembersInjector<MvfTariffBookedPackagesService> membersInjector) {
    return new MvfTariffBookedPackagesService_Factory(membersInjector);
  }
}
