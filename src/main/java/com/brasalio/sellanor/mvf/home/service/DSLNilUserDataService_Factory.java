/*
 * Builds DSLNilUserDataService instances for injection: get() constructs a new service, whose
 * constructor enables caching, runs the stored members injector on it and then returns it.
 */
package com.brasalio.sellanor.mvf.home.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DSLNilUserDataService_Factory implements Factory<DSLNilUserDataService> {
  private final MembersInjector<DSLNilUserDataService> dSLNilUserDataServiceMembersInjector;

  public DSLNilUserDataService_Factory(
      MembersInjector<DSLNilUserDataService> dSLNilUserDataServiceMembersInjector) {
    this.dSLNilUserDataServiceMembersInjector = dSLNilUserDataServiceMembersInjector;
  }

  @Override
  public DSLNilUserDataService get() {
    return MembersInjectors.injectMembers(
        dSLNilUserDataServiceMembersInjector, new DSLNilUserDataService());
  }

  /**
   * A static shortcut for the constructor that keeps only the given members injector.
   */
  public static Factory<DSLNilUserDataService> create(
      MembersInjector<DSLNilUserDataService> dSLNilUserDataServiceMembersInjector) {
    return new DSLNilUserDataService_Factory(dSLNilUserDataServiceMembersInjector);
  }
}
