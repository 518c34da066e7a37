/*
 * Dagger factory that builds the service with its no-argument constructor and then runs the
 * members injector, so the injected observables are set before the instance is returned.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfRoamingConfigService_Factory implements Factory<MvfRoamingConfigService>
{
  private final MembersInjector<MvfRoamingConfigService> membersInjector;

  public MvfRoamingConfigService_Factory(MembersInjector<MvfRoamingConfigService> membersInjector)  
  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfRoamingConfigService get()
  {
    MvfRoamingConfigService instance = new MvfRoamingConfigService();
    // Without this step the observable fields would still be null when startService subscribes to
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfRoamingConfigService> create(MembersInjector<MvfRoamingConfigService> membersInjector)
  {
    return new MvfRoamingConfigService_Factory(membersInjector);
  }
}
