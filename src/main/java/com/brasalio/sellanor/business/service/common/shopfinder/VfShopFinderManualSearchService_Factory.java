/*
 * Supplies VfShopFinderManualSearchService instances for dependency injection: get() constructs
 * one and runs the stored members injector on it, so the location stream and the base fields are
 * set before any caller can start the service.
 */
package com.brasalio.sellanor.business.service.common.shopfinder;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfShopFinderManualSearchService_Factory implements Factory<VfShopFinderManualSearchService> {
  private final MembersInjector<VfShopFinderManualSearchService> membersInjector;

  public VfShopFinderManualSearchService_Factory(MembersInjector<VfShopFinderManualSearchService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfShopFinderManualSearchService get() {  
    // The constructor does nothing, so all dependencies arrive through the injectMembers call that
    // follows.
    VfShopFinderManualSearchService instance = new VfShopFinderManualSearchService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfShopFinderManualSearchService> create(MembersInjector<VfShopFinderManualSearchService> membersInjector) {
    return new VfShopFinderManualSearchService_Factory(membersInjector);
  }
}
