/*
 * Dagger Factory for VfInfoLegalService: each get() creates a new instance and has the
 * MembersInjector fill its injected members before returning it.
 */
package com.brasalio.sellanor.business.service.common.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfInfoLegalService_Factory implements Factory<VfInfoLegalService> {
  private final MembersInjector<VfInfoLegalService> membersInjector;

  public VfInfoLegalService_Factory(MembersInjector<VfInfoLegalService> membersInjector) {  
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfInfoLegalService get() {  
    VfInfoLegalService instance = new VfInfoLegalService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfInfoLegalService> create(
      MembersInjector<VfInfoLegalService> membersInjector) {  
    return new VfInfoLegalService_Factory(membersInjector);
  }
}
