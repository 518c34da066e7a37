/*
 * Supplies MvfRoamingAdviserRegionsService instances for Dagger. get() builds the service with its
 * no-argument constructor and then hands it to the stored members injector, which fills its
 * injected fields.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRoamingAdviserRegionsService_Factory implements Factory<MvfRoamingAdviserRegionsService> {
  private final MembersInjector<MvfRoamingAdviserRegionsService> membersInjector;

  public MvfRoamingAdviserRegionsService_Factory(MembersInjector<MvfRoamingAdviserRegionsService> membersInjector) {

    assert membersInjector != null;

    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRoamingAdviserRegionsService get() {

    MvfRoamingAdviserRegionsService instance = new MvfRoamingAdviserRegionsService();
    // Field injection runs only after the constructor returns, so the constructor cannot use
    // masterConfigModelObservable. Callers receive a fully injected instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRoamingAdviserRegionsService> create(MembersInjector<MvfRoamingAdviserRegionsService> membersInjector) {

    return new MvfRoamingAdviserRegionsService_Factory(membersInjector);
  }
}
