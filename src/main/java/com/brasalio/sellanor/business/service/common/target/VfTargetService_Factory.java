/*
 * Dagger Factory for the generic VfTargetService: get builds a new instance through the
 * no-argument constructor and lets the members injector fill its base and cookie-observable fields
 * before returning it, so every call yields a separate object.
 */
package com.brasalio.sellanor.business.service.common.target;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfTargetService_Factory<T> implements Factory<VfTargetService<T>> {
  private final MembersInjector<VfTargetService<T>> membersInjector;

  public VfTargetService_Factory(MembersInjector<VfTargetService<T>> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfTargetService<T> get() {
    VfTargetService<T> instance = new VfTargetService<T>();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static <T> Factory<VfTargetService<T>> create(MembersInjector<VfTargetService<T>> membersInjector) {
    return new VfTargetService_Factory<T>(membersInjector);
  }
}
