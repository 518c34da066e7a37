/*
 * Creates McyAlphaComRegistrationService instances for Dagger. get() runs the empty constructor,
 * then the stored MembersInjector fills the injected fields before the instance is returned;
 * create() only wraps the injector.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyAlphaComRegistrationService_Factory
        implements Factory<McyAlphaComRegistrationService> {
  private final MembersInjector<McyAlphaComRegistrationService> membersInjector;

  public McyAlphaComRegistrationService_Factory(
      MembersInjector<McyAlphaComRegistrationService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyAlphaComRegistrationService get() {
    McyAlphaComRegistrationService instance =
        new McyAlphaComRegistrationService();
    // Injection must come after construction, because the constructor itself sets nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyAlphaComRegistrationService> create(
      MembersInjector<McyAlphaComRegistrationService> membersInjector) {
    return new McyAlphaComRegistrationService_Factory(membersInjector);
  }
}
