/*
 * Sets the presenter's customer data service field. The instance form reads one value from its
 * Provider per injectMembers call, and the static form assigns a given service directly.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SIMSwapInstructionScreenPresenter_MembersInjector implements MembersInjector<SIMSwapInstructionScreenPresenter> {
  /**
   * This provider is kept for the injector's lifetime, and get() is called again on each
   * injection.
   */
  private final Provider<CustomerDataAddressAccountLevelNilService> customerDataAddressAccountLevelNilServiceProvider;

  public SIMSwapInstructionScreenPresenter_MembersInjector(
      Provider<CustomerDataAddressAccountLevelNilService> customerDataAddressAccountLevelNilServiceProvider) {
    this.customerDataAddressAccountLevelNilServiceProvider = customerDataAddressAccountLevelNilServiceProvider;
  }

  public static MembersInjector<SIMSwapInstructionScreenPresenter> create(
      Provider<CustomerDataAddressAccountLevelNilService> customerDataAddressAccountLevelNilServiceProvider) {
    return new SIMSwapInstructionScreenPresenter_MembersInjector(customerDataAddressAccountLevelNilServiceProvider);
  }

  @Override
  public void injectMembers(SIMSwapInstructionScreenPresenter instance) {
    injectCustomerDataAddressAccountLevelNilService(instance, customerDataAddressAccountLevelNilServiceProvider.get());
  }

  public static void injectCustomerDataAddressAccountLevelNilService(
      SIMSwapInstructionScreenPresenter instance,
      CustomerDataAddressAccountLevelNilService customerDataAddressAccountLevelNilService) {
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package.
    instance.customerDataAddressAccountLevelNilService = customerDataAddressAccountLevelNilService;
  }
}
