/*
 * Dagger factory for McyRechargeVoucherService: get calls the no-argument constructor and then the
 * stored MembersInjector, so every call yields a new service whose injected fields are already
 * filled.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.voucher;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyRechargeVoucherService_Factory implements Factory<McyRechargeVoucherService> {
  private final MembersInjector<McyRechargeVoucherService> membersInjector;
  
  public McyRechargeVoucherService_Factory(MembersInjector<McyRechargeVoucherService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public McyRechargeVoucherService get() {  
    McyRechargeVoucherService instance = new McyRechargeVoucherService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyRechargeVoucherService> create(MembersInjector<McyRechargeVoucherService> membersInjector) {    return new McyRechargeVoucherService_Factory(membersInjector);
  }
}
