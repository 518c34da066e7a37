/*
 * Dagger factory for McyRechargeOverViewService: get builds an instance with the no-argument
 * constructor and then lets the stored MembersInjector fill its injected fields, so each call
 * yields a new, fully injected service.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.overview;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyRechargeOverViewService_Factory implements Factory<McyRechargeOverViewService> {
  private final MembersInjector<McyRechargeOverViewService> membersInjector;
  
  public McyRechargeOverViewService_Factory(MembersInjector<McyRechargeOverViewService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public McyRechargeOverViewService get() {  
    McyRechargeOverViewService instance = new McyRechargeOverViewService();
    // Injection has to follow construction; an instance returned before this call would still lack
    // its injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyRechargeOverViewService> create(MembersInjector<McyRechargeOverViewService> membersInjector) {    return new McyRechargeOverViewService_Factory(membersInjector);
  }
}
