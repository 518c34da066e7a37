/*
 * Creates VfTargetRedButtonService objects for Dagger. Each get constructs a new instance and runs
 * the members injector on it before returning it.
 */
package com.brasalio.sellanor.business.service.common.chat_red_button;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfTargetRedButtonService_Factory implements Factory<VfTargetRedButtonService> {
  private final MembersInjector<VfTargetRedButtonService> membersInjector;

  public VfTargetRedButtonService_Factory(
      MembersInjector<VfTargetRedButtonService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfTargetRedButtonService get() {
    VfTargetRedButtonService instance = new VfTargetRedButtonService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation method that wraps the given injector in a new factory; the constructor's
   * assert rejects null only when assertions are enabled.
   */
  public static Factory<VfTargetRedButtonService> create(
      MembersInjector<VfTargetRedButtonService> membersInjector) {
    return new VfTargetRedButtonService_Factory(membersInjector);
  }
}
