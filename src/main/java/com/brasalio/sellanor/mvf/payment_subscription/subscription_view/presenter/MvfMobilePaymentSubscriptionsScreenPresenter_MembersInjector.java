/*
 * Performs field injection for the presenter. injectMembers asks the provider for a service at the
 * time of the call and stores it in the presenter's package-private field through the static
 * helper. The constructor and create only keep the provider, so no service is requested until
 * injectMembers runs. The presenter replaces this field itself each time it loads, so the injected
 * value matters only until then.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter;

import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.service.MvfMobilePaymentSubscriptionsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfMobilePaymentSubscriptionsScreenPresenter_MembersInjector implements MembersInjector<MvfMobilePaymentSubscriptionsScreenPresenter> {
  private final Provider<MvfMobilePaymentSubscriptionsService> mvfMobilePaymentSubscriptionsServiceProvider;

  public MvfMobilePaymentSubscriptionsScreenPresenter_MembersInjector(
      Provider<MvfMobilePaymentSubscriptionsService> mvfMobilePaymentSubscriptionsServiceProvider) {
    this.mvfMobilePaymentSubscriptionsServiceProvider = mvfMobilePaymentSubscriptionsServiceProvider;
  }

  public static MembersInjector<MvfMobilePaymentSubscriptionsScreenPresenter> create(
      Provider<MvfMobilePaymentSubscriptionsService> mvfMobilePaymentSubscriptionsServiceProvider) {
    return new MvfMobilePaymentSubscriptionsScreenPresenter_MembersInjector(mvfMobilePaymentSubscriptionsServiceProvider);
  }

  @Override
  public void injectMembers(MvfMobilePaymentSubscriptionsScreenPresenter instance) {
    injectMvfMobilePaymentSubscriptionsService(instance, mvfMobilePaymentSubscriptionsServiceProvider.get());
  }

  public static void injectMvfMobilePaymentSubscriptionsService(
      MvfMobilePaymentSubscriptionsScreenPresenter instance,
      MvfMobilePaymentSubscriptionsService mvfMobilePaymentSubscriptionsService) {
    // Writes the field directly, which works only because this class is in the presenter's
    // package.
    instance.mvfMobilePaymentSubscriptionsService = mvfMobilePaymentSubscriptionsService;
  }
}
