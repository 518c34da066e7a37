/*
 * Supplies VfSideMenuService instances to Dagger: each get() creates a new service with the
 * no-argument constructor and runs the members injector on it, so the injected fields are filled
 * before the instance is returned.
 */
package com.brasalio.sellanor.business.service.common.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfSideMenuService_Factory implements Factory<VfSideMenuService> {
  private final MembersInjector<VfSideMenuService> vfSideMenuServiceMembersInjector;

  public VfSideMenuService_Factory(MembersInjector<VfSideMenuService> vfSideMenuServiceMembersInjector) {
    // Checked only when JVM assertions are enabled.
    assert vfSideMenuServiceMembersInjector != null;
    this.vfSideMenuServiceMembersInjector = vfSideMenuServiceMembersInjector;
  }

  @Override
  public VfSideMenuService get() {
    VfSideMenuService instance = new VfSideMenuService();
    vfSideMenuServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfSideMenuService> create(MembersInjector<VfSideMenuService> vfSideMenuServiceMembersInjector) {
    return new VfSideMenuService_Factory(vfSideMenuServiceMembersInjector);
  }
}
