/*
 * Supplies McyToppingsRedeemService instances for dependency injection, building a new one on each
 * get call and injecting its members after construction.
 */
package com.brasalio.sellanor.business.service.mcy.toppings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyToppingsRedeemService_Factory implements Factory<McyToppingsRedeemService> {
  private final MembersInjector<McyToppingsRedeemService> membersInjector;

  public McyToppingsRedeemService_Factory(
      MembersInjector<McyToppingsRedeemService> membersInjector) {
    // Runs only when assertions are enabled, so otherwise a null injector surfaces later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyToppingsRedeemService get() {
    McyToppingsRedeemService instance = new McyToppingsRedeemService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyToppingsRedeemService> create(
      MembersInjector<McyToppingsRedeemService> membersInjector) {
    return new McyToppingsRedeemService_Factory(membersInjector);
  }
}
