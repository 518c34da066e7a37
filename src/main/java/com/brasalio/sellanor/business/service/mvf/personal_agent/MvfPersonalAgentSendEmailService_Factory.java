/*
 * Supplies MvfPersonalAgentSendEmailService instances for Dagger. Each get() constructs a new
 * service and runs the members injector on it before returning, so the fields of the base class
 * are filled in before startService can send a callback request or a text message.
 */
package com.brasalio.sellanor.business.service.mvf.personal_agent;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvfPersonalAgentSendEmailService_Factory implements Factory<MvfPersonalAgentSendEmailService> {
  private final MembersInjector<MvfPersonalAgentSendEmailService> membersInjector;

  public MvfPersonalAgentSendEmailService_Factory(MembersInjector<MvfPersonalAgentSendEmailService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfPersonalAgentSendEmailService get() {  
    MvfPersonalAgentSendEmailService instance = new MvfPersonalAgentSendEmailService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfPersonalAgentSendEmailService> create(MembersInjector<MvfPersonalAgentSendEmailService> membersInjector) {
    return new MvfPersonalAgentSendEmailService_Factory(membersInjector);
  }
}
