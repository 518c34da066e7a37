/*
 * Gives Dagger access to VfInfoIxneBexService through the Factory interface; the static create
 * method builds the factory from a MembersInjector.
 */
package com.brasalio.sellanor.business.service.common.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates VfInfoIxneBexService with its constructor and injects members, so every get() returns
 * a new, injected instance.
 */
public final class VfInfoIxneBexService_Factory implements Factory<VfInfoIxneBexService> {
  private final MembersInjector<VfInfoIxneBexService> membersInjector;

  public VfInfoIxneBexService_Factory(
      MembersInjector<VfInfoIxneBexService> membersInjector) {  
    // Checked only when JVM assertions are enabled; otherwise a null injector fails later, at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfInfoIxneBexService get() {  
    VfInfoIxneBexService instance = new VfInfoIxneBexService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfInfoIxneBexService> create(
      MembersInjector<VfInfoIxneBexService> membersInjector) {  
    return new VfInfoIxneBexService_Factory(membersInjector);
  }
}
