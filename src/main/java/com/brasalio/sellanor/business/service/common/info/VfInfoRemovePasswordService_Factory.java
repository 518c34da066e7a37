/*
 * Dagger Factory for VfInfoRemovePasswordService: each get() calls the no-argument constructor and
 * lets the MembersInjector inject members into the new instance before returning it.
 */
package com.brasalio.sellanor.business.service.common.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfInfoRemovePasswordService_Factory implements Factory<VfInfoRemovePasswordService> {
  private final MembersInjector<VfInfoRemovePasswordService> membersInjector;

  public VfInfoRemovePasswordService_Factory(
      MembersInjector<VfInfoRemovePasswordService> membersInjector) {  
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfInfoRemovePasswordService get() {  
    VfInfoRemovePasswordService instance = new VfInfoRemovePasswordService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfInfoRemovePasswordService> create(
      MembersInjector<VfInfoRemovePasswordService> membersInjector) {  
    return new VfInfoRemovePasswordService_Factory(membersInjector);
  }
}
