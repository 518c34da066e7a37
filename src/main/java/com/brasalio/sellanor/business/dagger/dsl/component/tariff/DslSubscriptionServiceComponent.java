/*
 * Declares a Dagger component that builds DslSubscriptionService from
 * DslSubscriptionServiceModule; DslTariffServiceModule obtains its subscription service through
 * this component.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.tariff;

import com.brasalio.sellanor.business.dagger.dsl.module.tariff.DslSubscriptionServiceModule;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService;

import dagger.Component;

@Component(modules = DslSubscriptionServiceModule.class)
public interface DslSubscriptionServiceComponent {

    DslSubscriptionService getDslSubscriptionService();
}
