/*
 * Builds MvfContractService instances for Dagger. get() calls the no-argument constructor and then
 * runs the stored members injector, so both observables are set before the instance is returned.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.contract;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfContractService_Factory implements Factory<MvfContractService> {
  private final MembersInjector<MvfContractService> membersInjector;

  public MvfContractService_Factory(MembersInjector<MvfContractService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfContractService get() {  
    MvfContractService instance = new MvfContractService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfContractService> create(MembersInjector<MvfContractService> membersInjector) {
    return new MvfContractService_Factory(membersInjector);
  }
}
