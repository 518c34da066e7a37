/*
 * Creates VfAngeboteService objects for Dagger. Each get call builds a fresh instance with the
 * no-argument constructor and runs the members injector on it before returning it, so the injected
 * fields are set only after construction has finished.
 */
package com.brasalio.sellanor.business.service.common.angebote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfAngeboteService_Factory implements Factory<VfAngeboteService> {
  private final MembersInjector<VfAngeboteService> membersInjector;

  public VfAngeboteService_Factory(MembersInjector<VfAngeboteService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfAngeboteService get() {
    VfAngeboteService instance = new VfAngeboteService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfAngeboteService> create(
      MembersInjector<VfAngeboteService> membersInjector) {
    return new VfAngeboteService_Factory(membersInjector);
  }
}
