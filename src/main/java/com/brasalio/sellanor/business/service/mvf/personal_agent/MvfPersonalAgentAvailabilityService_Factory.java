/*
 * Supplies MvfPersonalAgentAvailabilityService instances for Dagger. Each get() creates a fresh
 * service with the no-argument constructor and then runs the members injector on it, so the index
 * observable and the base class fields are set before the caller receives the service and calls
 * startService.
 */
package com.brasalio.sellanor.business.service.mvf.personal_agent;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvfPersonalAgentAvailabilityService_Factory implements Factory<MvfPersonalAgentAvailabilityService> {
  private final MembersInjector<MvfPersonalAgentAvailabilityService> membersInjector;

  public MvfPersonalAgentAvailabilityService_Factory(MembersInjector<MvfPersonalAgentAvailabilityService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfPersonalAgentAvailabilityService get() {  
    MvfPersonalAgentAvailabilityService instance = new MvfPersonalAgentAvailabilityService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfPersonalAgentAvailabilityService> create(MembersInjector<MvfPersonalAgentAvailabilityService> membersInjector) {
    return new MvfPersonalAgentAvailabilityService_Factory(membersInjector);
  }
}
