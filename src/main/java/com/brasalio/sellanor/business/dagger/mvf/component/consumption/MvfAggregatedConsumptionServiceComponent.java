/*
 * Declares a Dagger component that takes its bindings from MvfAggregatedConsumptionServiceModule
 * and exposes a single getter for an MvfAggregatedConsumptionService.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfAggregatedConsumptionServiceModule;
import com.brasalio.sellanor.vf.consumption.service.MvfAggregatedConsumptionService;

import dagger.Component;

@Component(modules = {MvfAggregatedConsumptionServiceModule.class})
public interface MvfAggregatedConsumptionServiceComponent {

    MvfAggregatedConsumptionService getMvfAggregatedConsumptionService();
}
