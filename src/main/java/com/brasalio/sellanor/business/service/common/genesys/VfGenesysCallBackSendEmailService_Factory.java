/*
 * Dagger factory that creates a VfGenesysCallBackSendEmailService with its no-argument constructor
 * and runs the members injector on it. Each get() returns a new instance.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfGenesysCallBackSendEmailService_Factory implements Factory<VfGenesysCallBackSendEmailService> {
  private final MembersInjector<VfGenesysCallBackSendEmailService> membersInjector;

  public VfGenesysCallBackSendEmailService_Factory(
      MembersInjector<VfGenesysCallBackSendEmailService> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfGenesysCallBackSendEmailService get() {
    VfGenesysCallBackSendEmailService instance = new VfGenesysCallBackSendEmailService();
    // Injection runs after construction, so injected fields are still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfGenesysCallBackSendEmailService> create(
      MembersInjector<VfGenesysCallBackSendEmailService> membersInjector) {
    return new VfGenesysCallBackSendEmailService_Factory(membersInjector);
  }
}
