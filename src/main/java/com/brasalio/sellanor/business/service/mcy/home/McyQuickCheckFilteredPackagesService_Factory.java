/*
 * Builds McyQuickCheckFilteredPackagesService instances on request. get calls the no-argument
 * constructor and then passes the new object to the members injector, which sets the supertype
 * fields and the booked-packages Observable. The injector is fixed at construction and shared by
 * all instances.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyQuickCheckFilteredPackagesService_Factory
    implements Factory<McyQuickCheckFilteredPackagesService> {
  private final MembersInjector<McyQuickCheckFilteredPackagesService>
      mcyQuickCheckFilteredPackagesServiceMembersInjector;

  public McyQuickCheckFilteredPackagesService_Factory(
      MembersInjector<McyQuickCheckFilteredPackagesService>
          mcyQuickCheckFilteredPackagesServiceMembersInjector) {
    assert mcyQuickCheckFilteredPackagesServiceMembersInjector != null;
    this.mcyQuickCheckFilteredPackagesServiceMembersInjector =
        mcyQuickCheckFilteredPackagesServiceMembersInjector;
  }

  @Override
  public McyQuickCheckFilteredPackagesService get() {
    // Fields are filled only after the constructor returns, so the constructor cannot use the
    // injected Observable.
    McyQuickCheckFilteredPackagesService instance = new McyQuickCheckFilteredPackagesService();
    mcyQuickCheckFilteredPackagesServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyQuickCheckFilteredPackagesService> create(
      MembersInjector<McyQuickCheckFilteredPackagesService>
          mcyQuickCheckFilteredPackagesServiceMembersInjector) {
    return new McyQuickCheckFilteredPackagesService_Factory(
        mcyQuickCheckFilteredPackagesServiceMembersInjector);
  }
}
