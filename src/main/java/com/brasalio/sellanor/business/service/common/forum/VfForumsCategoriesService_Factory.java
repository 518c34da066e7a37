/*
 * Dagger factory for VfForumsCategoriesService. get creates a service through its empty
 * constructor and passes it to the stored MembersInjector before returning it, so injected fields
 * are set and every call yields a separate instance.
 */
package com.brasalio.sellanor.business.service.common.forum;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfForumsCategoriesService_Factory
    implements Factory<VfForumsCategoriesService> {
  private final MembersInjector<VfForumsCategoriesService> membersInjector;

  public VfForumsCategoriesService_Factory(
      MembersInjector<VfForumsCategoriesService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfForumsCategoriesService get() {
    VfForumsCategoriesService instance = new VfForumsCategoriesService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry that wraps the injector in a new factory; no instance is cached.
   */
  public static Factory<VfForumsCategoriesService> create(
      MembersInjector<VfForumsCategoriesService> membersInjector) {
    return new VfForumsCategoriesService_Factory(membersInjector);
  }
}
