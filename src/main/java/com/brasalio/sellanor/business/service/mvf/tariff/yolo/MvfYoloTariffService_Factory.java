/*
 * Dagger factory that creates the tariff service with its no-argument constructor, then injects
 * its fields, such as the logged-in user model, through the given members injector.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.yolo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfYoloTariffService_Factory implements Factory<MvfYoloTariffService> {
  private final MembersInjector<MvfYoloTariffService> membersInjector;

  public MvfYoloTariffService_Factory(MembersInjector<MvfYoloTariffService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfYoloTariffService get() {
    // Fields are injected only after construction, so the constructor cannot read the injected
    // user model.
    MvfYoloTariffService instance = new MvfYoloTariffService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfYoloTariffService> create(
      MembersInjector<MvfYoloTariffService> membersInjector) {
    return new MvfYoloTariffService_Factory(membersInjector);
  }
}
