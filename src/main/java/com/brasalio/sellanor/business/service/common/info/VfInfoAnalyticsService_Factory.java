/*
 * Dagger Factory for VfInfoAnalyticsService: every get() builds a new instance with the
 * no-argument constructor and passes it through the MembersInjector before returning it.
 */
package com.brasalio.sellanor.business.service.common.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfInfoAnalyticsService_Factory implements Factory<VfInfoAnalyticsService> {
  private final MembersInjector<VfInfoAnalyticsService> membersInjector;

  public VfInfoAnalyticsService_Factory(
      MembersInjector<VfInfoAnalyticsService> membersInjector) {  
    // The assert runs only with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfInfoAnalyticsService get() {  
    VfInfoAnalyticsService instance = new VfInfoAnalyticsService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfInfoAnalyticsService> create(
      MembersInjector<VfInfoAnalyticsService> membersInjector) {  
    return new VfInfoAnalyticsService_Factory(membersInjector);
  }
}
