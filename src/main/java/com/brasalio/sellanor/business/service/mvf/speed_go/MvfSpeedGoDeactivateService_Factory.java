/*
 * Supplies MvfSpeedGoDeactivateService objects. Each call to get creates a new instance with the
 * empty constructor and runs the stored members injector on it before returning, so base-class
 * fields are injected by the time the service is started.
 */
package com.brasalio.sellanor.business.service.mvf.speed_go;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfSpeedGoDeactivateService_Factory implements Factory<MvfSpeedGoDeactivateService> {
  private final MembersInjector<MvfSpeedGoDeactivateService> membersInjector;

  public MvfSpeedGoDeactivateService_Factory(
      MembersInjector<MvfSpeedGoDeactivateService> membersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfSpeedGoDeactivateService get() {
    MvfSpeedGoDeactivateService instance = new MvfSpeedGoDeactivateService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfSpeedGoDeactivateService> create(
      MembersInjector<MvfSpeedGoDeactivateService> membersInjector) {
    return new MvfSpeedGoDeactivateService_Factory(membersInjector);
  }
}
