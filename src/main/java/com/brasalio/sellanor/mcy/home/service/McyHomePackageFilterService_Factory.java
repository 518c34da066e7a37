/*
 * Builds McyHomePackageFilterService instances for the dependency graph. get calls the no-argument
 * constructor, passes the new object to the stored members injector to fill its injected fields,
 * and returns it.
 */
package com.brasalio.sellanor.mcy.home.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class McyHomePackageFilterService_Factory implements Factory<McyHomePackageFilterService> {
  private final MembersInjector<McyHomePackageFilterService> mcyHomePackageFilterServiceMembersInjector;

  public McyHomePackageFilterService_Factory(
      MembersInjector<McyHomePackageFilterService> mcyHomePackageFilterServiceMembersInjector) {
    this.mcyHomePackageFilterServiceMembersInjector = mcyHomePackageFilterServiceMembersInjector;
  }

  @Override
  public McyHomePackageFilterService get() {
    // Each call creates and injects a fresh instance; this factory keeps none.
    return MembersInjectors.injectMembers(
        mcyHomePackageFilterServiceMembersInjector, new McyHomePackageFilterService());
  }

  public static Factory<McyHomePackageFilterService> create(
      MembersInjector<McyHomePackageFilterService> mcyHomePackageFilterServiceMembersInjector) {
    return new McyHomePackageFilterService_Factory(mcyHomePackageFilterServiceMembersInjector);
  }
}
