/*
 * Dagger factory for VfLoggedUserLogoutService: each get call constructs a new instance and passes
 * it through the members injector, so resetObservable and the inherited fields are set before
 * anyone calls startService.
 */
package com.brasalio.sellanor.business.service.common.logged_user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfLoggedUserLogoutService_Factory implements Factory<VfLoggedUserLogoutService> {
  private final MembersInjector<VfLoggedUserLogoutService> membersInjector;

  public VfLoggedUserLogoutService_Factory(MembersInjector<VfLoggedUserLogoutService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfLoggedUserLogoutService get() {
    VfLoggedUserLogoutService instance = new VfLoggedUserLogoutService();
    // Without this step resetObservable stays null and startService would fail on subscribe.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfLoggedUserLogoutService> create(MembersInjector<VfLoggedUserLogoutService> membersInjector) {
    return new VfLoggedUserLogoutService_Factory(membersInjector);
  }
}
