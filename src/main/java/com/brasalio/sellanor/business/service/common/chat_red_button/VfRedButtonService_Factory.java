/*
 * Creates VfRedButtonService objects for Dagger. Each get constructs a new instance and runs the
 * members injector on it before returning it.
 */
package com.brasalio.sellanor.business.service.common.chat_red_button;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfRedButtonService_Factory implements Factory<VfRedButtonService> {
  private final MembersInjector<VfRedButtonService> membersInjector;

  public VfRedButtonService_Factory(MembersInjector<VfRedButtonService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfRedButtonService get() {
    VfRedButtonService instance = new VfRedButtonService();
    // Injection fills both observables and the base fields before the caller gets the instance, so
    // startService can subscribe at once.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfRedButtonService> create(
      MembersInjector<VfRedButtonService> membersInjector) {
    return new VfRedButtonService_Factory(membersInjector);
  }
}
