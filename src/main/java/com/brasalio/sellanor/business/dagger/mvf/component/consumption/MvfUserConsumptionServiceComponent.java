/*
 * Contract for DaggerMvfUserConsumptionServiceComponent; listing MvfUserConsumptionServiceModule
 * here is why its builder accepts that module rather than a BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfUserConsumptionServiceModule;
import com.brasalio.sellanor.vf.consumption.service.MvfUserConsumptionService;

import dagger.Component;

@Component(modules = {MvfUserConsumptionServiceModule.class})
public interface MvfUserConsumptionServiceComponent {

    MvfUserConsumptionService getMvfUserConsumptionService();
}
