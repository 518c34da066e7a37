/*
 * Builds VfDeepLinkService instances: get calls the no-argument constructor, then passes the new
 * object to the members injector, so every injected field is filled before any caller receives the
 * instance.
 */
package com.brasalio.sellanor.business.service.common.deeplink;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfDeepLinkService_Factory implements Factory<VfDeepLinkService> {
  private final MembersInjector<VfDeepLinkService> membersInjector;

  public VfDeepLinkService_Factory(MembersInjector<VfDeepLinkService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfDeepLinkService get() {
    VfDeepLinkService instance = new VfDeepLinkService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfDeepLinkService> create(
      MembersInjector<VfDeepLinkService> membersInjector) {
    return new VfDeepLinkService_Factory(membersInjector);
  }
}
