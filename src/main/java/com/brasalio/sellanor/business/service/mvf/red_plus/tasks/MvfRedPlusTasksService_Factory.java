/*
 * Supplies MvfRedPlusTasksService instances for dependency injection. Each get() constructs a new
 * service and then has the stored members injector fill its injected fields. The static create
 * method wraps the constructor.
 */
package com.brasalio.sellanor.business.service.mvf.red_plus.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRedPlusTasksService_Factory implements Factory<MvfRedPlusTasksService> {
  private final MembersInjector<MvfRedPlusTasksService> membersInjector;

  public MvfRedPlusTasksService_Factory(MembersInjector<MvfRedPlusTasksService> membersInjector) {
    // This check is active only with JVM assertions enabled; without them, a null injector
    // surfaces at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRedPlusTasksService get() {
    MvfRedPlusTasksService instance = new MvfRedPlusTasksService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRedPlusTasksService> create(MembersInjector<MvfRedPlusTasksService> membersInjector) {
    return new MvfRedPlusTasksService_Factory(membersInjector);
  }
}
