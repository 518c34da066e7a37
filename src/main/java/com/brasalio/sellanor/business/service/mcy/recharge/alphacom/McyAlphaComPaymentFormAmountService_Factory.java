/*
 * Builds McyAlphaComPaymentFormAmountService instances for injection. Each get() call creates a
 * new instance with the no-arg constructor and runs the members injector on it before returning
 * it, so the instance has its injected members when callers receive it. create is a static
 * shortcut for the constructor.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyAlphaComPaymentFormAmountService_Factory
    implements Factory<McyAlphaComPaymentFormAmountService> {
  private final MembersInjector<McyAlphaComPaymentFormAmountService>
      membersInjector;

  public McyAlphaComPaymentFormAmountService_Factory(
      MembersInjector<McyAlphaComPaymentFormAmountService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyAlphaComPaymentFormAmountService get() {
    McyAlphaComPaymentFormAmountService instance = new McyAlphaComPaymentFormAmountService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyAlphaComPaymentFormAmountService> create(
      MembersInjector<McyAlphaComPaymentFormAmountService> membersInjector) {  
    return new McyAlphaComPaymentFormAmountService_Factory(membersInjector);
  }
}
