/*
 * Dagger factory that builds a VfGenesysCallBackService with its empty constructor and runs the
 * members injector on it, so injected fields and setters are filled before the instance is
 * returned.
 */
package com.brasalio.sellanor.utils.genesys;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VfGenesysCallBackService_Factory implements Factory<VfGenesysCallBackService> {
  private final MembersInjector<VfGenesysCallBackService> vfGenesysCallBackServiceMembersInjector;

  public VfGenesysCallBackService_Factory(MembersInjector<VfGenesysCallBackService> vfGenesysCallBackServiceMembersInjector) {
    this.vfGenesysCallBackServiceMembersInjector = vfGenesysCallBackServiceMembersInjector;
  }

  @Override
  public VfGenesysCallBackService get() {
    // Every get() call makes a fresh instance; nothing is cached here.
    return MembersInjectors.injectMembers(vfGenesysCallBackServiceMembersInjector, new VfGenesysCallBackService());
  }

  public static Factory<VfGenesysCallBackService> create(MembersInjector<VfGenesysCallBackService> vfGenesysCallBackServiceMembersInjector) {
    return new VfGenesysCallBackService_Factory(vfGenesysCallBackServiceMembersInjector);
  }
}
