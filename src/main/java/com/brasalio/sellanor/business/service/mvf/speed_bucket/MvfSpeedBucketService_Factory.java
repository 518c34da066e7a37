/*
 * Supplies MvfSpeedBucketService objects. Each get call builds a fresh instance and runs the
 * stored members injector on it. That sets the quick-check observable which startService
 * subscribes to, so the field must be set before the service starts.
 */
package com.brasalio.sellanor.business.service.mvf.speed_bucket;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfSpeedBucketService_Factory implements Factory<MvfSpeedBucketService> {
  private final MembersInjector<MvfSpeedBucketService> membersInjector;

  public MvfSpeedBucketService_Factory(MembersInjector<MvfSpeedBucketService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfSpeedBucketService get() {
    MvfSpeedBucketService instance = new MvfSpeedBucketService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfSpeedBucketService> create(
      MembersInjector<MvfSpeedBucketService> membersInjector) {
    return new MvfSpeedBucketService_Factory(membersInjector);
  }
}
