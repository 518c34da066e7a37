/*
 * Dagger Factory for McyCheapSubscriberService: get calls the no-argument constructor, which turns
 * caching on, then runs the members injector before returning the instance, so each call yields a
 * new, injected service; create wraps an injector in a factory.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyCheapSubscriberService_Factory implements Factory<McyCheapSubscriberService> {
  private final MembersInjector<McyCheapSubscriberService> membersInjector;

  public McyCheapSubscriberService_Factory(MembersInjector<McyCheapSubscriberService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyCheapSubscriberService get() {
    McyCheapSubscriberService instance = new McyCheapSubscriberService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyCheapSubscriberService> create(MembersInjector<McyCheapSubscriberService> membersInjector) {
    return new McyCheapSubscriberService_Factory(membersInjector);
  }
}
