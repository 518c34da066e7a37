/*
 * Dagger factory for VfGenesysAvailablitiesService. get calls the empty constructor and then the
 * stored MembersInjector, so the returned service has its injected members set; every get returns
 * a new instance, and create wraps an injector in a new factory.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfGenesysAvailablitiesService_Factory
    implements Factory<VfGenesysAvailablitiesService> {
  private final MembersInjector<VfGenesysAvailablitiesService> membersInjector;

  public VfGenesysAvailablitiesService_Factory(
      MembersInjector<VfGenesysAvailablitiesService> membersInjector) {
    // The null check applies only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfGenesysAvailablitiesService get() {
    VfGenesysAvailablitiesService instance = new VfGenesysAvailablitiesService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfGenesysAvailablitiesService> create(
      MembersInjector<VfGenesysAvailablitiesService> membersInjector) {
    return new VfGenesysAvailablitiesService_Factory(membersInjector);
  }
}
