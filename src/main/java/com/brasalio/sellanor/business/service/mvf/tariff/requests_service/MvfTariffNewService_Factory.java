/*
 * Dagger Factory for MvfTariffNewService: each get call creates a new instance with the no-arg
 * constructor and then has the supplied MembersInjector fill its injected fields before returning
 * it.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.requests_service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfTariffNewService_Factory implements Factory<MvfTariffNewService> {
  private final MembersInjector<MvfTariffNewService> membersInjector;

  public MvfTariffNewService_Factory(MembersInjector<MvfTariffNewService> membersInjector) {
    // The assert only runs when JVM assertions are enabled; otherwise a null injector is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfTariffNewService get() {
    MvfTariffNewService instance = new MvfTariffNewService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfTariffNewService> create(MembersInjector<MvfTariffNewService> membersInjector) {
    return new MvfTariffNewService_Factory(membersInjector);
  }
}
