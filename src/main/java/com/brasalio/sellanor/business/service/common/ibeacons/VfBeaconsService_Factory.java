package com.brasalio.sellanor.business.service.common.ibeacons;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfBeaconsService_Factory implements Factory<VfBeaconsService> {
  private final MembersInjector<VfBeaconsService> membersInjector;

  public VfBeaconsService_Factory(MembersInjector<VfBeaconsService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfBeaconsService get() {
    VfBeaconsService instance = new VfBeaconsService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfBeaconsService> create(MembersInjector<VfBeaconsService> membersInjector) {
    return new VfBeaconsService_Factory(membersInjector);
  }
}
