/*
 * Dagger factory that creates the service with its no-argument constructor and then runs the
 * members injector over it, so each get call returns a new instance with its dependencies filled
 * in.
 */
package com.brasalio.sellanor.mcy.recharge.service.overview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class McyRechargeOverViewService_Factory implements Factory<McyRechargeOverViewService> {
  /**
   * The factory holds this injector, which supplies every dependency the service receives.
   */
  private final MembersInjector<McyRechargeOverViewService> mcyRechargeOverViewServiceMembersInjector;

  public McyRechargeOverViewService_Factory(
      MembersInjector<McyRechargeOverViewService> mcyRechargeOverViewServiceMembersInjector) {
    this.mcyRechargeOverViewServiceMembersInjector = mcyRechargeOverViewServiceMembersInjector;
  }

  @Override
  public McyRechargeOverViewService get() {
    // The instance is built first and then passed to the injector, which fills its fields and
    // setters before it is returned.
    return MembersInjectors.injectMembers(
        mcyRechargeOverViewServiceMembersInjector, new McyRechargeOverViewService());
  }

  /**
   * Wraps the given injector in a new factory for use by the Dagger component.
   */
  public static Factory<McyRechargeOverViewService> create(
      MembersInjector<McyRechargeOverViewService> mcyRechargeOverViewServiceMembersInjector) {
    return new McyRechargeOverViewService_Factory(mcyRechargeOverViewServiceMembersInjector);
  }
}
