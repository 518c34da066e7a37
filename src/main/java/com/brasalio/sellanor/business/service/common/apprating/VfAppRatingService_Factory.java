/*
 * Produces VfAppRatingService objects for Dagger. Every get builds a new instance and runs the
 * members injector on it before returning it. Because injection follows construction, the empty
 * constructor cannot use the injected config observable.
 */
package com.brasalio.sellanor.business.service.common.apprating;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfAppRatingService_Factory implements Factory<VfAppRatingService> {
  private final MembersInjector<VfAppRatingService> membersInjector;

  public VfAppRatingService_Factory(MembersInjector<VfAppRatingService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfAppRatingService get() {
    VfAppRatingService instance = new VfAppRatingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfAppRatingService> create(
      MembersInjector<VfAppRatingService> membersInjector) {
    return new VfAppRatingService_Factory(membersInjector);
  }
}
