/*
 * Dagger Factory for VfInfoPushService: every get() constructs a new instance and runs the
 * MembersInjector on it before returning it.
 */
package com.brasalio.sellanor.business.service.common.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfInfoPushService_Factory implements Factory<VfInfoPushService> {
  private final MembersInjector<VfInfoPushService> membersInjector;

  public VfInfoPushService_Factory(MembersInjector<VfInfoPushService> membersInjector) {  
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfInfoPushService get() {  
    VfInfoPushService instance = new VfInfoPushService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfInfoPushService> create(
      MembersInjector<VfInfoPushService> membersInjector) {  
    return new VfInfoPushService_Factory(membersInjector);
  }
}
