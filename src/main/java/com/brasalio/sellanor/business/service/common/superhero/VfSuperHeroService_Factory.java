/*
 * Supplies VfSuperHeroService instances for Dagger: get builds one with the no-argument
 * constructor and then lets the members injector fill its injected fields, so
 * vfMasterConfigModelObservable is set before anyone calls startService.
 */
package com.brasalio.sellanor.business.service.common.superhero;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfSuperHeroService_Factory  implements Factory<VfSuperHeroService> {
  private final MembersInjector<VfSuperHeroService> membersInjector;

  public VfSuperHeroService_Factory(MembersInjector<VfSuperHeroService> membersInjector) {  
    // Assertions run only when the JVM enables them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfSuperHeroService get() {  
    VfSuperHeroService instance = new VfSuperHeroService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfSuperHeroService> create(MembersInjector<VfSuperHeroService> membersInjector) {  
    return new VfSuperHeroService_Factory(membersInjector);
  }
}
