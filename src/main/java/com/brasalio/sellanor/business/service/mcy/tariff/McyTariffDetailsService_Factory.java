/*
 * Dagger factory for McyTariffDetailsService: get creates the service with its no-argument
 * constructor and then runs the stored MembersInjector, so every call returns a new instance with
 * its injected fields set.
 */
package com.brasalio.sellanor.business.service.mcy.tariff;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyTariffDetailsService_Factory implements Factory<McyTariffDetailsService> {
  private final MembersInjector<McyTariffDetailsService> membersInjector;
  
  public McyTariffDetailsService_Factory(MembersInjector<McyTariffDetailsService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public McyTariffDetailsService get() {  
    McyTariffDetailsService instance = new McyTariffDetailsService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyTariffDetailsService> create(MembersInjector<McyTariffDetailsService> membersInjector) {    return new McyTariffDetailsService_Factory(membersInjector);
  }
}
