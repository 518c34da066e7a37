/*
 * Provides McyToppingsCheckOptInService instances for injection, constructing a new one on each
 * get call and injecting its members, so separate get calls yield separate service objects.
 */
package com.brasalio.sellanor.business.service.mcy.toppings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyToppingsCheckOptInService_Factory
    implements Factory<McyToppingsCheckOptInService> {
  private final MembersInjector<McyToppingsCheckOptInService> membersInjector;

  public McyToppingsCheckOptInService_Factory(
      MembersInjector<McyToppingsCheckOptInService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyToppingsCheckOptInService get() {
    McyToppingsCheckOptInService instance = new McyToppingsCheckOptInService();
    // Members are injected after the no-argument constructor has already set the cache flag.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyToppingsCheckOptInService> create(
      MembersInjector<McyToppingsCheckOptInService> membersInjector) {
    return new McyToppingsCheckOptInService_Factory(membersInjector);
  }
}
