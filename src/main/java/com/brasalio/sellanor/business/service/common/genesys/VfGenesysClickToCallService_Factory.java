/*
 * Supplies VfGenesysClickToCallService instances: get() constructs a fresh object and runs the
 * stored members injector on it before returning it, so its injected fields are already filled.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfGenesysClickToCallService_Factory implements Factory<VfGenesysClickToCallService> {
  private final MembersInjector<VfGenesysClickToCallService> membersInjector;

  public VfGenesysClickToCallService_Factory(MembersInjector<VfGenesysClickToCallService> membersInjector) {  
    // The assert only fires when assertions are enabled; otherwise a null injector fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfGenesysClickToCallService get() {  
    VfGenesysClickToCallService instance = new VfGenesysClickToCallService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfGenesysClickToCallService> create(MembersInjector<VfGenesysClickToCallService> membersInjector) {  
    return new VfGenesysClickToCallService_Factory(membersInjector);
  }
}
