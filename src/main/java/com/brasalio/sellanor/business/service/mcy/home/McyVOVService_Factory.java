/*
 * Produces McyVOVService objects. get constructs one, which clears the inherited
 * unSubscribeOnFirstSuccess flag, and then passes it to the stored members injector before
 * returning it.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyVOVService_Factory implements Factory<McyVOVService> {
  private final MembersInjector<McyVOVService> mcyVOVServiceMembersInjector;

  public McyVOVService_Factory(MembersInjector<McyVOVService> mcyVOVServiceMembersInjector) {
    assert mcyVOVServiceMembersInjector != null;
    this.mcyVOVServiceMembersInjector = mcyVOVServiceMembersInjector;
  }

  @Override
  public McyVOVService get() {
    // Each call returns a distinct instance, and its injected fields stay null until injectMembers
    // returns.
    McyVOVService instance = new McyVOVService();
    mcyVOVServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyVOVService> create(
      MembersInjector<McyVOVService> mcyVOVServiceMembersInjector) {
    return new McyVOVService_Factory(mcyVOVServiceMembersInjector);
  }
}
