/*
 * Creates VfForumsMessageService objects on demand. The constructor keeps a MembersInjector, and
 * get creates a service, injects its members through that injector and returns it, so callers
 * never receive an uninjected or shared instance.
 */
package com.brasalio.sellanor.business.service.common.forum;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfForumsMessageService_Factory
    implements Factory<VfForumsMessageService> {
  private final MembersInjector<VfForumsMessageService> membersInjector;

  public VfForumsMessageService_Factory(MembersInjector<VfForumsMessageService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfForumsMessageService get() {
    VfForumsMessageService instance = new VfForumsMessageService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfForumsMessageService> create(
      MembersInjector<VfForumsMessageService> membersInjector) {
    return new VfForumsMessageService_Factory(membersInjector);
  }
}
