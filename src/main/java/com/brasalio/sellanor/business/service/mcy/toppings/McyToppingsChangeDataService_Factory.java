/*
 * Builds McyToppingsChangeDataService objects for dependency injection: each get call constructs a
 * new instance with the no-argument constructor, then lets the members injector fill its injected
 * fields.
 */
package com.brasalio.sellanor.business.service.mcy.toppings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyToppingsChangeDataService_Factory
    implements Factory<McyToppingsChangeDataService> {
  private final MembersInjector<McyToppingsChangeDataService> membersInjector;

  public McyToppingsChangeDataService_Factory(
      MembersInjector<McyToppingsChangeDataService> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyToppingsChangeDataService get() {
    McyToppingsChangeDataService instance = new McyToppingsChangeDataService();
    // Injection runs after construction, so the constructor cannot use injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyToppingsChangeDataService> create(
      MembersInjector<McyToppingsChangeDataService> membersInjector) {
    return new McyToppingsChangeDataService_Factory(membersInjector);
  }
}
