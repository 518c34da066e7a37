/*
 * Dagger Factory for MvfTariffService: each get call creates a new instance, which already has
 * caching enabled by its constructor, injects its members through the supplied MembersInjector,
 * and returns it.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.requests_service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfTariffService_Factory implements Factory<MvfTariffService> {
  private final MembersInjector<MvfTariffService> membersInjector;

  public MvfTariffService_Factory(MembersInjector<MvfTariffService> membersInjector) {
    // The assert only runs when JVM assertions are enabled; otherwise a null injector is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfTariffService get() {
    MvfTariffService instance = new MvfTariffService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfTariffService> create(MembersInjector<MvfTariffService> membersInjector) {
    return new MvfTariffService_Factory(membersInjector);
  }
}
