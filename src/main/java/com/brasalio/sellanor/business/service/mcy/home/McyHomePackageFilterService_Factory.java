/*
 * Dagger Factory for McyHomePackageFilterService: get builds a new instance with the no-argument
 * constructor, lets the members injector fill its injected fields, and returns it; create wraps a
 * given injector in a new factory.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyHomePackageFilterService_Factory implements Factory<McyHomePackageFilterService> {
  private final MembersInjector<McyHomePackageFilterService> membersInjector;

  public McyHomePackageFilterService_Factory(MembersInjector<McyHomePackageFilterService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyHomePackageFilterService get() {
    McyHomePackageFilterService instance = new McyHomePackageFilterService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyHomePackageFilterService> create(MembersInjector<McyHomePackageFilterService> membersInjector) {
    return new McyHomePackageFilterService_Factory(membersInjector);
  }
}
