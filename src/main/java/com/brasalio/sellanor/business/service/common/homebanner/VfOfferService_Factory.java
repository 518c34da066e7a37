/*
 * Dagger Factory for VfOfferService: each get() calls the no-argument constructor, then lets the
 * MembersInjector fill the injected members before returning the new instance.
 */
package com.brasalio.sellanor.business.service.common.homebanner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfOfferService_Factory implements Factory<VfOfferService> {
  private final MembersInjector<VfOfferService> membersInjector;

  public VfOfferService_Factory(MembersInjector<VfOfferService> membersInjector) {  
    // Runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfOfferService get() {  
    VfOfferService instance = new VfOfferService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfOfferService> create(MembersInjector<VfOfferService> membersInjector) {  
    return new VfOfferService_Factory(membersInjector);
  }
}
