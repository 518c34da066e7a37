/*
 * Dagger factory that builds a VfLocationService with its no-argument constructor and then runs
 * the members injector, so injected base-class fields are filled before the instance is returned.
 */
package com.brasalio.sellanor.business.service.common.location;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfLocationService_Factory implements Factory<VfLocationService> {
  private final MembersInjector<VfLocationService> membersInjector;

  public VfLocationService_Factory(MembersInjector<VfLocationService> membersInjector) {
    // Checked only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfLocationService get() {
    VfLocationService instance = new VfLocationService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfLocationService> create(MembersInjector<VfLocationService> membersInjector) {
    return new VfLocationService_Factory(membersInjector);
  }
}
