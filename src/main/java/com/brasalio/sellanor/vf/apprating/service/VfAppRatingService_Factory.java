/*
 * Dagger factory for VfAppRatingService. get builds the service with its no-argument constructor,
 * then runs the members injector, which fills the injected config observable field.
 */
package com.brasalio.sellanor.vf.apprating.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VfAppRatingService_Factory implements Factory<VfAppRatingService> {
  private final MembersInjector<VfAppRatingService> vfAppRatingServiceMembersInjector;

  public VfAppRatingService_Factory(MembersInjector<VfAppRatingService> vfAppRatingServiceMembersInjector) {
    this.vfAppRatingServiceMembersInjector = vfAppRatingServiceMembersInjector;
  }

  @Override
  public VfAppRatingService get() {
    // Every call returns a fresh, injected instance; this factory caches nothing.
    return MembersInjectors.injectMembers(vfAppRatingServiceMembersInjector, new VfAppRatingService());
  }

  public static Factory<VfAppRatingService> create(MembersInjector<VfAppRatingService> vfAppRatingServiceMembersInjector) {
    return new VfAppRatingService_Factory(vfAppRatingServiceMembersInjector);
  }
}
