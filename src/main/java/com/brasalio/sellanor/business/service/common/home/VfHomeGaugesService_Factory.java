/*
 * Supplies VfHomeGaugesService instances: each get() constructs a new object and injects its
 * fields before returning it.
 */
package com.brasalio.sellanor.business.service.common.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfHomeGaugesService_Factory implements Factory<VfHomeGaugesService> {
  private final MembersInjector<VfHomeGaugesService> membersInjector;

  public VfHomeGaugesService_Factory(MembersInjector<VfHomeGaugesService> membersInjector) {  
    // The assert only fires when assertions are enabled; otherwise a null injector fails inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfHomeGaugesService get() {  
    VfHomeGaugesService instance = new VfHomeGaugesService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfHomeGaugesService> create(MembersInjector<VfHomeGaugesService> membersInjector) {  
    return new VfHomeGaugesService_Factory(membersInjector);
  }
}
