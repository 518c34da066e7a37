/*
 * Supplies VfGenesysStartHeadService instances: each get() constructs a new object and runs the
 * members injector on it before returning it.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfGenesysStartHeadService_Factory implements Factory<VfGenesysStartHeadService> {
  private final MembersInjector<VfGenesysStartHeadService> membersInjector;

  public VfGenesysStartHeadService_Factory(MembersInjector<VfGenesysStartHeadService> membersInjector) {  
    // The assert only fires when assertions are enabled; otherwise a null injector fails later, in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfGenesysStartHeadService get() {  
    VfGenesysStartHeadService instance = new VfGenesysStartHeadService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfGenesysStartHeadService> create(MembersInjector<VfGenesysStartHeadService> membersInjector) {  
    return new VfGenesysStartHeadService_Factory(membersInjector);
  }
}
