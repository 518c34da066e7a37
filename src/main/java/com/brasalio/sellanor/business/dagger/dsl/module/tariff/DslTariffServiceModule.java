/*
 * Supplies DslTariffService's two collaborators by handing each request to a separate Dagger
 * component. Each service is therefore wired by that component's own module, not by this one.
 */
package com.brasalio.sellanor.business.dagger.dsl.module.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.dsl.component.tariff.DaggerDslCustomerPartyServiceComponent;
import com.brasalio.sellanor.business.dagger.dsl.component.tariff.DaggerDslSubscriptionServiceComponent;
import com.brasalio.sellanor.dsl.tariff.service.DslCustomerPartyService;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService;

import dagger.Module;
import dagger.Provides;

@Module
public class DslTariffServiceModule extends BaseModule {

    /**
     * Creates a new subscription component on every call and keeps no reference to it; nothing
     * here caches the returned service.
     */
    @Provides
    public DslSubscriptionService getDslSubscriptionService() {
        return DaggerDslSubscriptionServiceComponent.create().getDslSubscriptionService();
    }

    /**
     * Works like the subscription provider above, creating a new customer-party component for each
     * request.
     */
    @Provides
    public DslCustomerPartyService getDslCustomerPartyService() {
        return DaggerDslCustomerPartyServiceComponent.create().getDslCustomerPartyService();
    }

}
