/*
 * Creates McyAlphaComPaymentMethodService instances for Dagger. get() calls the empty constructor,
 * then lets the stored MembersInjector fill the injected fields before the instance is returned;
 * create() only wraps the injector.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyAlphaComPaymentMethodService_Factory
        implements Factory<McyAlphaComPaymentMethodService> {
  private final MembersInjector<McyAlphaComPaymentMethodService> membersInjector;

  public McyAlphaComPaymentMethodService_Factory(
      MembersInjector<McyAlphaComPaymentMethodService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyAlphaComPaymentMethodService get() {
    McyAlphaComPaymentMethodService instance =
        new McyAlphaComPaymentMethodService();
    // Injection has to follow construction, because the constructor itself sets nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyAlphaComPaymentMethodService> create(
      MembersInjector<McyAlphaComPaymentMethodService> membersInjector) {
    return new McyAlphaComPaymentMethodService_Factory(membersInjector);
  }
}
