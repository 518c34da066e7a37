/*
 * Supplies MvfNextPhoneSmsBookingService instances. get builds one with the no-argument
 * constructor and then runs the members injector on it, so injected fields are still unset while
 * the constructor body runs. Each get call returns a fresh instance.
 */
package com.brasalio.sellanor.business.service.mvf.contract;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfNextPhoneSmsBookingService_Factory implements Factory<MvfNextPhoneSmsBookingService> {
  private final MembersInjector<MvfNextPhoneSmsBookingService> membersInjector;

  public MvfNextPhoneSmsBookingService_Factory(
      MembersInjector<MvfNextPhoneSmsBookingService> membersInjector) {
    // The assert checks only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfNextPhoneSmsBookingService get() {
    MvfNextPhoneSmsBookingService instance = new MvfNextPhoneSmsBookingService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfNextPhoneSmsBookingService> create(
      MembersInjector<MvfNextPhoneSmsBookingService> membersInjector) {
        return new MvfNextPhoneSmsBookingService_Factory(membersInjector);
	}
}
