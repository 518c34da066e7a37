/*
 * Provides VfForumsSearchService through Dagger. get always constructs a new service and runs the
 * MembersInjector on it before handing it out, and create is a static shortcut for building the
 * factory.
 */
package com.brasalio.sellanor.business.service.common.forum;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfForumsSearchService_Factory
    implements Factory<VfForumsSearchService> {
  private final MembersInjector<VfForumsSearchService> membersInjector;

  public VfForumsSearchService_Factory(MembersInjector<VfForumsSearchService> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfForumsSearchService get() {
    VfForumsSearchService instance = new VfForumsSearchService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfForumsSearchService> create(
      MembersInjector<VfForumsSearchService> membersInjector) {
    return new VfForumsSearchService_Factory(membersInjector);
  }
}
