/*
 * Provides the aggregated consumption service by building a fresh aggregated-service component on
 * each call and returning the service it exposes.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.consumption.DaggerUCMAggregatedServiceComponent;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService;

import dagger.Provides;

@dagger.Module
public class UCMConsumptionServiceModule extends BaseModule {

    @Provides
    public UCMAggregatedService providesUCMAggregatedService() {
        // Nothing is stored between calls, so each injection gets the service from a separate
        // component.
        return  DaggerUCMAggregatedServiceComponent.create().getUCMAggregatedService();
    }
}
