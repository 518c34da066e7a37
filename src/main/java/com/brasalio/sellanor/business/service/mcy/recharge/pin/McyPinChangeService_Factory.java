package com.brasalio.sellanor.business.service.mcy.recharge.pin;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies McyPinChangeService instances; each get() builds a new one and injects its members.
 */
public final class McyPinChangeService_Factory implements Factory<McyPinChangeService> {
  private final MembersInjector<McyPinChangeService> membersInjector;
  
  public McyPinChangeService_Factory(MembersInjector<McyPinChangeService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public McyPinChangeService get() {  
    McyPinChangeService instance = new McyPinChangeService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyPinChangeService> create(MembersInjector<McyPinChangeService> membersInjector) {    return new McyPinChangeService_Factory(membersInjector);
  }
}
