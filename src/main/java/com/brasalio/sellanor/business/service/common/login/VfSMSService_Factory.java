/*
 * Creates VfSMSService instances for Dagger. get() calls the empty constructor and then runs the
 * members injector, so inherited @Inject fields are set on every returned instance. create is a
 * static shortcut to the constructor.
 */
package com.brasalio.sellanor.business.service.common.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfSMSService_Factory implements Factory<VfSMSService> {
  private final MembersInjector<VfSMSService> membersInjector;

  public VfSMSService_Factory(MembersInjector<VfSMSService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfSMSService get() {
    VfSMSService instance = new VfSMSService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfSMSService> create(MembersInjector<VfSMSService> membersInjector) {
    return new VfSMSService_Factory(membersInjector);
  }
}
