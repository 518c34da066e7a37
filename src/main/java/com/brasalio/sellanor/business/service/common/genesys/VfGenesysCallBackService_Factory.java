/*
 * Dagger factory for VfGenesysCallBackService. get() constructs a new instance, runs its members
 * injector and returns it, and create wraps the injector in a factory.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfGenesysCallBackService_Factory implements Factory<VfGenesysCallBackService> {
  private final MembersInjector<VfGenesysCallBackService> membersInjector;

  public VfGenesysCallBackService_Factory(
      MembersInjector<VfGenesysCallBackService> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfGenesysCallBackService get() {
    VfGenesysCallBackService instance = new VfGenesysCallBackService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfGenesysCallBackService> create(
      MembersInjector<VfGenesysCallBackService> membersInjector) {
    return new VfGenesysCallBackService_Factory(membersInjector);
  }
}
