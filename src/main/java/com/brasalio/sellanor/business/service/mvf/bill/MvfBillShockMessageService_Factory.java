/*
 * Dagger factory for MvfBillShockMessageService. get builds a new instance with the no-argument
 * constructor, which turns caching on, and runs the members injector before returning it.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfBillShockMessageService_Factory implements Factory<MvfBillShockMessageService> {
  private final MembersInjector<MvfBillShockMessageService> membersInjector;

  public MvfBillShockMessageService_Factory(MembersInjector<MvfBillShockMessageService> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfBillShockMessageService get() {
    MvfBillShockMessageService instance = new MvfBillShockMessageService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfBillShockMessageService> create(MembersInjector<MvfBillShockMessageService> membersInjector) {
    return new MvfBillShockMessageService_Factory(membersInjector);
  }
}
