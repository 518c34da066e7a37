/*
 * Creates MvfTariffBookablePackagesService instances for Dagger. get() runs the no-argument
 * constructor, then has the stored members injector fill the @Inject fields before returning, so
 * each call yields a new, fully injected instance.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfTariffBookablePackagesService_Factory implements Factory<MvfTariffBookablePackagesService> {
  private final MembersInjector<MvfTariffBookablePackagesService> membersInjector;

  public MvfTariffBookablePackagesService_Factory(
      MembersInjector<MvfTariffBookablePackagesService> membersInjector) {
    // An assert only checks when JVM assertions are enabled; otherwise a null injector is stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfTariffBookablePackagesService get() {
    MvfTariffBookablePackagesService instance = new MvfTariffBookablePackagesService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfTariffBookablePackagesService> create(
      MembersInjector<MvfTariffBookablePackagesService> membersInjector) {
    return new MvfTariffBookablePackagesService_Factory(membersInjector);
  }
}
