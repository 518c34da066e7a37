/*
 * Creates McySubscriberService objects. get runs the no-argument constructor, which enables
 * caching, and then hands the object to the stored members injector before returning it.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McySubscriberService_Factory implements Factory<McySubscriberService> {
  private final MembersInjector<McySubscriberService> mcySubscriberServiceMembersInjector;

  public McySubscriberService_Factory(
      MembersInjector<McySubscriberService> mcySubscriberServiceMembersInjector) {
    assert mcySubscriberServiceMembersInjector != null;
    this.mcySubscriberServiceMembersInjector = mcySubscriberServiceMembersInjector;
  }

  @Override
  public McySubscriberService get() {
    // Each call to get yields a new instance; nothing here keeps one around.
    McySubscriberService instance = new McySubscriberService();
    mcySubscriberServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McySubscriberService> create(
      MembersInjector<McySubscriberService> mcySubscriberServiceMembersInjector) {
    return new McySubscriberService_Factory(mcySubscriberServiceMembersInjector);
  }
}
