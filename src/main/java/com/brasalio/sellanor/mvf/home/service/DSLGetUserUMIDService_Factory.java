/*
 * Builds DSLGetUserUMIDService instances for injection. Each get() call constructs a new service,
 * runs the stored members injector on it and then returns it, and create is a static shortcut for
 * the constructor.
 */
package com.brasalio.sellanor.mvf.home.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DSLGetUserUMIDService_Factory implements Factory<DSLGetUserUMIDService> {
  private final MembersInjector<DSLGetUserUMIDService>
      dSLGetUserUMIDServiceMembersInjector;

  public DSLGetUserUMIDService_Factory(
      MembersInjector<DSLGetUserUMIDService> dSLGetUserUMIDServiceMembersInjector) {
    this.dSLGetUserUMIDServiceMembersInjector = dSLGetUserUMIDServiceMembersInjector;
  }

  @Override
  public DSLGetUserUMIDService get() {
    // A new instance is made on every call, and nothing is kept between calls.
    return MembersInjectors.injectMembers(
        dSLGetUserUMIDServiceMembersInjector, new DSLGetUserUMIDService());
  }

  public static Factory<DSLGetUserUMIDService> create(
      MembersInjector<DSLGetUserUMIDService> dSLGetUserUMIDServiceMembersInjector) {
    return new DSLGetUserUMIDService_Factory(dSLGetUserUMIDServiceMembersInjector);
  }
}
