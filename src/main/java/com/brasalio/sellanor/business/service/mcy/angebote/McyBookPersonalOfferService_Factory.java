/*
 * Dagger Factory for McyBookPersonalOfferService: each get call constructs a fresh instance with
 * the no-argument constructor, runs the members injector on it, and returns it; create wraps a
 * given injector in a new factory.
 */
package com.brasalio.sellanor.business.service.mcy.angebote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyBookPersonalOfferService_Factory implements Factory<McyBookPersonalOfferService> {
  private final MembersInjector<McyBookPersonalOfferService> membersInjector;

  public McyBookPersonalOfferService_Factory(MembersInjector<McyBookPersonalOfferService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyBookPersonalOfferService get() {
    McyBookPersonalOfferService instance = new McyBookPersonalOfferService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyBookPersonalOfferService> create(MembersInjector<McyBookPersonalOfferService> membersInjector) {
    return new McyBookPersonalOfferService_Factory(membersInjector);
  }
}
