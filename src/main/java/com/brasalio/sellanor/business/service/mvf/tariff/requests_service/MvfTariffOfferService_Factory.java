/*
 * Dagger Factory for MvfTariffOfferService: each get call creates a new instance with the no-arg
 * constructor, lets the supplied MembersInjector fill its injected fields, and returns it; create
 * is the static way to build the factory.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.requests_service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfTariffOfferService_Factory implements Factory<MvfTariffOfferService> {
  private final MembersInjector<MvfTariffOfferService> membersInjector;

  public MvfTariffOfferService_Factory(MembersInjector<MvfTariffOfferService> membersInjector) {
    // The assert only runs when JVM assertions are enabled; otherwise a null injector is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfTariffOfferService get() {
    MvfTariffOfferService instance = new MvfTariffOfferService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfTariffOfferService> create(MembersInjector<MvfTariffOfferService> membersInjector) {
    return new MvfTariffOfferService_Factory(membersInjector);
  }
}
