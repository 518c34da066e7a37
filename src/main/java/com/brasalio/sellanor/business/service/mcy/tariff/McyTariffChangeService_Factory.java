/*
 * Dagger factory for McyTariffChangeService: get constructs the service and then applies the
 * stored MembersInjector, giving a new, injected instance on each call.
 */
package com.brasalio.sellanor.business.service.mcy.tariff;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyTariffChangeService_Factory implements Factory<McyTariffChangeService> {
  private final MembersInjector<McyTariffChangeService> membersInjector;
  
  public McyTariffChangeService_Factory(MembersInjector<McyTariffChangeService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public McyTariffChangeService get() {  
    McyTariffChangeService instance = new McyTariffChangeService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyTariffChangeService> create(MembersInjector<McyTariffChangeService> membersInjector) {    return new McyTariffChangeService_Factory(membersInjector);
  }
}
