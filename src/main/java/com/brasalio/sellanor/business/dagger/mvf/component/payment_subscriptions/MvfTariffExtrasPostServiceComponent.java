/*
 * Declares the component contract that hands out MvfTariffExtrasPostService, with BaseModule
 * listed as its dependency. DaggerMvfTariffExtrasPostServiceComponent implements it and builds it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService;

import dagger.Component;

@Component(dependencies = {BaseModule.class})
public interface MvfTariffExtrasPostServiceComponent {

    MvfTariffExtrasPostService getTariffExtrasPostService();
}
