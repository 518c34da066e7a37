/*
 * Supplies the same three services as the consumption aggregated module: unbilled usage, tariff
 * plans and tariff extras. Each method builds a fresh component with create() and returns that
 * component's service object itself, not an Observable. No component is stored, so separate
 * injections get separate component graphs.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyUnbilledUsageServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffExtrasServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffPlansServiceComponent;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;

import dagger.Provides;

@dagger.Module
public class McyUCMHomePackageServiceModule extends BaseModule {

    @Provides
    public McyUnbilledUsageService providesMcyUCMHomePackageServiceObservable() {
        // The returned value is the McyUnbilledUsageService, taken from a component built just for
        // this call.
        return DaggerMcyUnbilledUsageServiceComponent.create().getMcyUnbilledUsageService();
    }

    @Provides
    public McyTariffPlansService providesMcyTariffPlansServiceObservable() {
        return DaggerMcyTariffPlansServiceComponent.create().getMcyTariffPlansService();
    }

    @Provides
    public McyTariffExtrasService providesMcyTariffExtrasServiceObservable() {
        return DaggerMcyTariffExtrasServiceComponent.create().getMcyTariffExtrasService();
    }
}
