/*
 * Creates McyAlphaComPaymentStatusService instances for Dagger. get() runs the empty constructor,
 * then the stored MembersInjector fills the injected fields before the instance is returned;
 * create() only wraps the injector.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyAlphaComPaymentStatusService_Factory
        implements Factory<McyAlphaComPaymentStatusService> {
  private final MembersInjector<McyAlphaComPaymentStatusService> membersInjector;

  public McyAlphaComPaymentStatusService_Factory(
      MembersInjector<McyAlphaComPaymentStatusService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyAlphaComPaymentStatusService get() {
    McyAlphaComPaymentStatusService instance =
        new McyAlphaComPaymentStatusService();
    // The instance is injected only after construction, because the constructor sets no fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyAlphaComPaymentStatusService> create(
      MembersInjector<McyAlphaComPaymentStatusService> membersInjector) {
    return new McyAlphaComPaymentStatusService_Factory(membersInjector);
  }
}
