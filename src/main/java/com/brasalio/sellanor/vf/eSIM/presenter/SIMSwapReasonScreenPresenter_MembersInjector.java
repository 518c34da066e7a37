/*
 * Dagger members injector for SIMSwapReasonScreenPresenter: it holds one provider, and on
 * injectMembers it takes a service from that provider and writes it into the presenter's
 * customerDataAddressAccountLevelNilService field.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SIMSwapReasonScreenPresenter_MembersInjector implements MembersInjector<SIMSwapReasonScreenPresenter> {
  private final Provider<CustomerDataAddressAccountLevelNilService>
      customerDataAddressAccountLevelNilServiceProvider;

  public SIMSwapReasonScreenPresenter_MembersInjector(
      Provider<CustomerDataAddressAccountLevelNilService>
          customerDataAddressAccountLevelNilServiceProvider) {
    this.customerDataAddressAccountLevelNilServiceProvider =
        customerDataAddressAccountLevelNilServiceProvider;
  }

  public static MembersInjector<SIMSwapReasonScreenPresenter> create(
      Provider<CustomerDataAddressAccountLevelNilService>
          customerDataAddressAccountLevelNilServiceProvider) {
    return new SIMSwapReasonScreenPresenter_MembersInjector(
        customerDataAddressAccountLevelNilServiceProvider);
  }

  @Override
  public void injectMembers(SIMSwapReasonScreenPresenter instance) {
    // Asks the provider for a service each time a presenter is injected; a provider bound without
    // a scope may hand back a new instance on every call.
    injectCustomerDataAddressAccountLevelNilService(
        instance, customerDataAddressAccountLevelNilServiceProvider.get());
  }

  public static void injectCustomerDataAddressAccountLevelNilService(
      SIMSwapReasonScreenPresenter instance,
      CustomerDataAddressAccountLevelNilService customerDataAddressAccountLevelNilService) {
    // Assigns the field directly, which works because the field is package-private and this class
    // shares its package.
    instance.customerDataAddressAccountLevelNilService =
        customerDataAddressAccountLevelNilService;
  }
}
