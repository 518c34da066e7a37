/*
 * Dagger factory whose get() constructs a new MvfBookedPackagesService and fills its injected
 * fields through the supplied members injector before returning it.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfBookedPackagesService_Factory implements Factory<MvfBookedPackagesService> {
  private final MembersInjector<MvfBookedPackagesService> membersInjector;

  public MvfBookedPackagesService_Factory(MembersInjector<MvfBookedPackagesService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfBookedPackagesService get() {  
    MvfBookedPackagesService instance = new MvfBookedPackagesService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfBookedPackagesService> create(MembersInjector<MvfBookedPackagesService> membersInjector) {  
    return new MvfBookedPackagesService_Factory(membersInjector);
  }
}
