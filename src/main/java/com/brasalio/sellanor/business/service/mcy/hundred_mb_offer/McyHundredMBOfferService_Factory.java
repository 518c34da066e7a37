/*
 * Builds McyHundredMBOfferService instances. get() calls the no-argument constructor and then the
 * members injector, so every call returns a new, fully injected object rather than a shared one.
 */
package com.brasalio.sellanor.business.service.mcy.hundred_mb_offer;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyHundredMBOfferService_Factory implements Factory<McyHundredMBOfferService> {
  private final MembersInjector<McyHundredMBOfferService> membersInjector;

  public McyHundredMBOfferService_Factory(
      MembersInjector<McyHundredMBOfferService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyHundredMBOfferService get() {
    // Injection happens after construction, so the constructor cannot use the injected
    // observables.
    McyHundredMBOfferService instance = new McyHundredMBOfferService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyHundredMBOfferService> create(
      MembersInjector<McyHundredMBOfferService> membersInjector) {
    return new McyHundredMBOfferService_Factory(membersInjector);
  }
}
