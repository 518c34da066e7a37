/*
 * Creates VfReLoginService instances for Dagger. get() calls the empty constructor and then runs
 * the members injector, so every returned instance has its inherited fields and its
 * loginServiceObservable set. create is a static shortcut to the constructor.
 */
package com.brasalio.sellanor.business.service.common.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfReLoginService_Factory implements Factory<VfReLoginService> {
  private final MembersInjector<VfReLoginService> membersInjector;

  public VfReLoginService_Factory(MembersInjector<VfReLoginService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfReLoginService get() {
    VfReLoginService instance = new VfReLoginService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfReLoginService> create(MembersInjector<VfReLoginService> membersInjector) {
    return new VfReLoginService_Factory(membersInjector);
  }
}
