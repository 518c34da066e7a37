/*
 * Provides MvfAggregatedConsumptionService by building a new
 * DaggerMvfAggregatedConsumptionServiceComponent on each call and returning the service that
 * component assembles.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerMvfAggregatedConsumptionServiceComponent;
import com.brasalio.sellanor.vf.consumption.service.MvfAggregatedConsumptionService;

import dagger.Provides;

@dagger.Module
public class MvfUserConsumptionServiceModule extends BaseModule {
    @Provides
    public MvfAggregatedConsumptionService providesMvfAggregatedConsumptionService(){
        return DaggerMvfAggregatedConsumptionServiceComponent.create().getMvfAggregatedConsumptionService();
    }
}
