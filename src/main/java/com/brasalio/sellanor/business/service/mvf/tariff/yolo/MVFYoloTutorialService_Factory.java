/*
 * Dagger Factory for MVFYoloTutorialService: each get call creates a new instance and runs the
 * supplied MembersInjector on it, which sets the master config Observable that startService later
 * subscribes to.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.yolo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MVFYoloTutorialService_Factory implements Factory<MVFYoloTutorialService> {
  private final MembersInjector<MVFYoloTutorialService> membersInjector;

  public MVFYoloTutorialService_Factory(MembersInjector<MVFYoloTutorialService> membersInjector) {
    // The assert only runs when JVM assertions are enabled; otherwise a null injector is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MVFYoloTutorialService get() {
    MVFYoloTutorialService instance = new MVFYoloTutorialService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MVFYoloTutorialService> create(MembersInjector<MVFYoloTutorialService> membersInjector) {
    return new MVFYoloTutorialService_Factory(membersInjector);
  }
}
