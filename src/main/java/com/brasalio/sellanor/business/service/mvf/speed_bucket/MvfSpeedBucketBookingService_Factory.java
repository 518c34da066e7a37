/*
 * Supplies MvfSpeedBucketBookingService objects. Each call to get builds a new instance with the
 * no-argument constructor and hands it to the stored members injector, so its injected fields are
 * set before the caller receives it.
 */
package com.brasalio.sellanor.business.service.mvf.speed_bucket;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfSpeedBucketBookingService_Factory implements Factory<MvfSpeedBucketBookingService> {
  private final MembersInjector<MvfSpeedBucketBookingService> membersInjector;

  public MvfSpeedBucketBookingService_Factory(
      MembersInjector<MvfSpeedBucketBookingService> membersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfSpeedBucketBookingService get() {
    MvfSpeedBucketBookingService instance = new MvfSpeedBucketBookingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfSpeedBucketBookingService> create(
      MembersInjector<MvfSpeedBucketBookingService> membersInjector) {
    return new MvfSpeedBucketBookingService_Factory(membersInjector);
  }
}
