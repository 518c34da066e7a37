/*
 * Dagger Factory for McyBookedPackagesService: get builds a new instance, has the members injector
 * set its fields, and returns it, so no caller receives an object that has not been injected;
 * create just wraps the injector.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyBookedPackagesService_Factory implements Factory<McyBookedPackagesService> {
  private final MembersInjector<McyBookedPackagesService> membersInjector;

  public McyBookedPackagesService_Factory(MembersInjector<McyBookedPackagesService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyBookedPackagesService get() {
    McyBookedPackagesService instance = new McyBookedPackagesService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyBookedPackagesService> create(MembersInjector<McyBookedPackagesService> membersInjector) {
    return new McyBookedPackagesService_Factory(membersInjector);
  }
}
