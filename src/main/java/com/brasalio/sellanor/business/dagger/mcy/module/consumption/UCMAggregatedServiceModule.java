/*
 * Supplies three services to Dagger: unbilled usage, tariff extras and tariff plans. Each provider
 * method builds a brand-new component with create() and returns the service that component
 * exposes. No field holds a component, so every call starts from a fresh component graph.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyUnbilledUsageServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffExtrasServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffPlansServiceComponent;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;

import dagger.Provides;

@dagger.Module
public class UCMAggregatedServiceModule extends BaseModule {

    @Provides
    public McyUnbilledUsageService providesMcyUnbilledUsageService() {
        // A new component is built on each call, so this module keeps nothing between calls and
        // two injections get the result of two separate components.
        return  DaggerMcyUnbilledUsageServiceComponent.create().getMcyUnbilledUsageService();
    }

    @Provides
    public McyTariffExtrasService providesMcyTariffExtrasService() {
        return DaggerMcyTariffExtrasServiceComponent.create().getMcyTariffExtrasService();
    }

    @Provides
    public McyTariffPlansService providesMcyTariffPlansService() {
        return DaggerMcyTariffPlansServiceComponent.create().getMcyTariffPlansService();
    }
}
