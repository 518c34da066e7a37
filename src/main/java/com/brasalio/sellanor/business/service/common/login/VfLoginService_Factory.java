/*
 * Creates VfLoginService instances for Dagger. get() calls the empty constructor and then runs the
 * members injector, so every returned instance has its inherited and its own @Inject fields
 * filled. create is a static shortcut to the constructor.
 */
package com.brasalio.sellanor.business.service.common.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfLoginService_Factory implements Factory<VfLoginService> {
  private final MembersInjector<VfLoginService> membersInjector;

  public VfLoginService_Factory(MembersInjector<VfLoginService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfLoginService get() {
    VfLoginService instance = new VfLoginService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfLoginService> create(MembersInjector<VfLoginService> membersInjector) {
    return new VfLoginService_Factory(membersInjector);
  }
}
