/*
 * Declares the single entry point that hands out a MvfMobilePaymentSubscriptionsService built from
 * BaseModule; DaggerMvfMobilePaymentSubscriptionsComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.service.MvfMobilePaymentSubscriptionsService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfMobilePaymentSubscriptionsComponent {
    MvfMobilePaymentSubscriptionsService getMobilePaymentSubscriptionsService();

}
