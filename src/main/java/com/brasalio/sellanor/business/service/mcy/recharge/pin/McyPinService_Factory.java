/*
 * Dagger factory for McyPinService: get constructs an instance and runs the stored MembersInjector
 * on it, so each call returns a new service with its injected fields set.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.pin;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyPinService_Factory implements Factory<McyPinService> {
  private final MembersInjector<McyPinService> membersInjector;
  
  public McyPinService_Factory(MembersInjector<McyPinService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public McyPinService get() {  
    McyPinService instance = new McyPinService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyPinService> create(MembersInjector<McyPinService> membersInjector) {    return new McyPinService_Factory(membersInjector);
  }
}
