/*
 * Dagger Factory that builds VfTargetCookieService: get creates a new instance with the
 * no-argument constructor and runs the members injector on it before returning it, so each call
 * yields a separate, injected object.
 */
package com.brasalio.sellanor.business.service.common.target;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfTargetCookieService_Factory implements Factory<VfTargetCookieService> {
  private final MembersInjector<VfTargetCookieService> membersInjector;

  public VfTargetCookieService_Factory(MembersInjector<VfTargetCookieService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfTargetCookieService get() {
    VfTargetCookieService instance = new VfTargetCookieService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfTargetCookieService> create(MembersInjector<VfTargetCookieService> membersInjector) {
    return new VfTargetCookieService_Factory(membersInjector);
  }
}
