/*
 * Dagger factory that creates McyTariffService with its no-argument constructor and then runs the
 * members injector on it, so both injected observables are set before get returns.
 */
package com.brasalio.sellanor.business.service.mcy.tariff;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyTariffService_Factory implements Factory<McyTariffService> {
  private final MembersInjector<McyTariffService> membersInjector;

  public McyTariffService_Factory(MembersInjector<McyTariffService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyTariffService get() {
    McyTariffService instance = new McyTariffService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyTariffService> create(MembersInjector<McyTariffService> membersInjector) {
    return new McyTariffService_Factory(membersInjector);
  }
}
