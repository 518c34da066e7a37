/*
 * Dagger factory for the availability service. Each get() creates a new service with the
 * no-argument constructor and then runs the members injector on it, which fills injected fields
 * such as the index-model stream before the service is returned. The static create wraps a given
 * injector in a new factory.
 */
package com.brasalio.sellanor.mvf.personal_agent.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MvfPersonalAgentAvailabilityService_Factory implements Factory<MvfPersonalAgentAvailabilityService> {
  private final MembersInjector<MvfPersonalAgentAvailabilityService> mvfPersonalAgentAvailabilityServiceMembersInjector;

  public MvfPersonalAgentAvailabilityService_Factory(
      MembersInjector<MvfPersonalAgentAvailabilityService> mvfPersonalAgentAvailabilityServiceMembersInjector) {
    this.mvfPersonalAgentAvailabilityServiceMembersInjector =
        mvfPersonalAgentAvailabilityServiceMembersInjector;
  }

  @Override
  public MvfPersonalAgentAvailabilityService get() {
    // Injection happens right after construction, so the returned instance is ready for
    // startService.
    return MembersInjectors.injectMembers(
        mvfPersonalAgentAvailabilityServiceMembersInjector, new MvfPersonalAgentAvailabilityService());
  }

  public static Factory<MvfPersonalAgentAvailabilityService> create(
      MembersInjector<MvfPersonalAgentAvailabilityService> mvfPersonalAgentAvailabilityServiceMembersInjector) {
    return new MvfPersonalAgentAvailabilityService_Factory(mvfPersonalAgentAvailabilityServiceMembersInjector);
  }
}
