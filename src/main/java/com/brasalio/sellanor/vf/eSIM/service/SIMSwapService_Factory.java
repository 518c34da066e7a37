/*
 * Supplies SIMSwapService instances. Each get() builds a service with its no-argument constructor
 * and runs it through the stored members injector before returning it.
 */
package com.brasalio.sellanor.vf.eSIM.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SIMSwapService_Factory implements Factory<SIMSwapService> {
  private final MembersInjector<SIMSwapService> sIMSwapServiceMembersInjector;

  public SIMSwapService_Factory(
      MembersInjector<SIMSwapService> sIMSwapServiceMembersInjector) {
    this.sIMSwapServiceMembersInjector = sIMSwapServiceMembersInjector;
  }

  @Override
  public SIMSwapService get() {
    // A new instance is built on every call and nothing is cached here.
    return MembersInjectors.injectMembers(
        sIMSwapServiceMembersInjector, new SIMSwapService());
  }

  public static Factory<SIMSwapService> create(
      MembersInjector<SIMSwapService> sIMSwapServiceMembersInjector) {
    return new SIMSwapService_Factory(sIMSwapServiceMembersInjector);
  }
}
