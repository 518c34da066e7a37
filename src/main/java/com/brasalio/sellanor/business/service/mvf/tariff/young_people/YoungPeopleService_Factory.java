/*
 * Dagger factory that builds a YoungPeopleService with its no-argument constructor and then hands
 * it to the members injector, giving a new instance on each get call.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.young_people;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class YoungPeopleService_Factory implements Factory<YoungPeopleService> {
  private final MembersInjector<YoungPeopleService> membersInjector;

  public YoungPeopleService_Factory(MembersInjector<YoungPeopleService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public YoungPeopleService get() {
    // Each call builds a new instance, but all of its selection state lives in static fields, so
    // every instance shares it.
    YoungPeopleService instance = new YoungPeopleService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<YoungPeopleService> create(
      MembersInjector<YoungPeopleService> membersInjector) {
    return new YoungPeopleService_Factory(membersInjector);
  }
}
