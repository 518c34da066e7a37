/*
 * Creates McyToppingsRegisterService objects for dependency injection; every get call returns a
 * fresh instance whose fields the members injector fills after the constructor runs.
 */
package com.brasalio.sellanor.business.service.mcy.toppings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyToppingsRegisterService_Factory
    implements Factory<McyToppingsRegisterService> {
  private final MembersInjector<McyToppingsRegisterService> membersInjector;

  public McyToppingsRegisterService_Factory(
      MembersInjector<McyToppingsRegisterService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyToppingsRegisterService get() {
    McyToppingsRegisterService instance = new McyToppingsRegisterService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same injector.
   */
  public static Factory<McyToppingsRegisterService> create(
      MembersInjector<McyToppingsRegisterService> membersInjector) {
    return new McyToppingsRegisterService_Factory(membersInjector);
  }
}
