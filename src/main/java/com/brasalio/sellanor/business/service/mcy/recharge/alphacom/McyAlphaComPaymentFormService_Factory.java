/*
 * Builds McyAlphaComPaymentFormService instances for injection. Each get() call creates a new
 * instance and runs the members injector on it, so the instance has its injected members when it
 * is returned. create is a static shortcut for the constructor.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.alphacom;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class McyAlphaComPaymentFormService_Factory
    implements Factory<McyAlphaComPaymentFormService> {
  private final MembersInjector<McyAlphaComPaymentFormService>
      membersInjector;

  public McyAlphaComPaymentFormService_Factory(
      MembersInjector<McyAlphaComPaymentFormService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public McyAlphaComPaymentFormService get() {
    McyAlphaComPaymentFormService instance = new McyAlphaComPaymentFormService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<McyAlphaComPaymentFormService> create(
      MembersInjector<McyAlphaComPaymentFormService> membersInjector) {  
    return new McyAlphaComPaymentFormService_Factory(membersInjector);
  }
}
