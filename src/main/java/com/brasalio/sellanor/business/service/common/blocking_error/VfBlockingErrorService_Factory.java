/*
 * Creates VfBlockingErrorService objects for Dagger. Each get constructs a new instance and passes
 * it to the members injector before returning it.
 */
package com.brasalio.sellanor.business.service.common.blocking_error;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfBlockingErrorService_Factory implements Factory<VfBlockingErrorService> {
  private final MembersInjector<VfBlockingErrorService> membersInjector;

  public VfBlockingErrorService_Factory(MembersInjector<VfBlockingErrorService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfBlockingErrorService get() {
    // A new object is made on every call; nothing here caches or reuses an earlier instance.
    VfBlockingErrorService instance = new VfBlockingErrorService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfBlockingErrorService> create(
      MembersInjector<VfBlockingErrorService> membersInjector) {
    return new VfBlockingErrorService_Factory(membersInjector);
  }
}
