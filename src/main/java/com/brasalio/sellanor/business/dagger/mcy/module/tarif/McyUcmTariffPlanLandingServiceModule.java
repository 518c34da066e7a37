/*
 * Provides McyTariffPlansService and McyUcmBookableTariffService to Dagger. Each one is made by
 * creating a new generated component and taking the service from it.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffPlansServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmBookableTariffServiceComponent;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmBookableTariffService;

import dagger.Provides;

@dagger.Module
public class McyUcmTariffPlanLandingServiceModule extends BaseModule {

    @Provides
    public McyTariffPlansService provideMcyTariffPlansService() {
        return DaggerMcyTariffPlansServiceComponent.create().getMcyTariffPlansService();
    }

    @Provides
    public McyUcmBookableTariffService provideMcyUcmBookableTariffService() {
        // Like the method above, this builds a component per call, so two injections never share
        // one component instance created here.
        return DaggerMcyUcmBookableTariffServiceComponent.create().getMcyUcmBookableTariffService();
    }
}
