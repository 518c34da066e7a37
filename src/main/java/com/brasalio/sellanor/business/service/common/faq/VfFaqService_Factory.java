/*
 * Builds VfFaqService instances by calling the no-argument constructor and then running the
 * members injector, so the master-config Observable is set before startService can use it.
 */
package com.brasalio.sellanor.business.service.common.faq;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfFaqService_Factory implements Factory<VfFaqService> {
  private final MembersInjector<VfFaqService> membersInjector;

  public VfFaqService_Factory(MembersInjector<VfFaqService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfFaqService get() {
    VfFaqService instance = new VfFaqService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfFaqService> create(
      MembersInjector<VfFaqService> membersInjector) {
    return new VfFaqService_Factory(membersInjector);
  }
}
