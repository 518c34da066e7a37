/*
 * Creates VfCmsBlockingService objects for Dagger. Each get constructs a new instance and passes
 * it to the members injector before returning it.
 */
package com.brasalio.sellanor.business.service.common.blocking_cms;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfCmsBlockingService_Factory implements Factory<VfCmsBlockingService> {
  private final MembersInjector<VfCmsBlockingService> membersInjector;

  public VfCmsBlockingService_Factory(MembersInjector<VfCmsBlockingService> membersInjector) {
    // The null check is a Java assert, so it takes effect only when assertions are enabled at
    // runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfCmsBlockingService get() {
    VfCmsBlockingService instance = new VfCmsBlockingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfCmsBlockingService> create(
      MembersInjector<VfCmsBlockingService> membersInjector) {
    return new VfCmsBlockingService_Factory(membersInjector);
  }
}
