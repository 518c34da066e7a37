/*
 * Declares the BaseModule-backed entry point for obtaining a MvfTariffExtrasGetService;
 * DaggerMvfTariffExtrasGetServiceComponent supplies the implementation.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasGetService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfTariffExtrasGetServiceComponent {
    MvfTariffExtrasGetService getMvfTariffExtrasGetService();

}
