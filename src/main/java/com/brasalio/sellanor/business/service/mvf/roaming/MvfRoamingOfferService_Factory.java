/*
 * Supplies MvfRoamingOfferService objects through Dagger's Factory interface: get() builds a new
 * service and has the held MembersInjector set its master config stream, so callers get a fresh
 * instance each time.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRoamingOfferService_Factory implements Factory<MvfRoamingOfferService> {
  private final MembersInjector<MvfRoamingOfferService> membersInjector;

  public MvfRoamingOfferService_Factory(MembersInjector<MvfRoamingOfferService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRoamingOfferService get() {
    MvfRoamingOfferService instance = new MvfRoamingOfferService();
    // Injection follows the constructor, which only sets the cache flag.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRoamingOfferService> create(
      MembersInjector<MvfRoamingOfferService> membersInjector) {
    return new MvfRoamingOfferService_Factory(membersInjector);
  }
}
