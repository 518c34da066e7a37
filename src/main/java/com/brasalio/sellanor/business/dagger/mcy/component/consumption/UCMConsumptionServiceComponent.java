/*
 * Declares a Dagger component over UCMConsumptionServiceModule;
 * DaggerUCMConsumptionServiceComponent implements its getter by returning a fully injected
 * PrepaidUCMUserConsumptionService.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.consumption;

import com.brasalio.sellanor.business.dagger.mcy.module.consumption.UCMConsumptionServiceModule;
import com.brasalio.sellanor.mcy.ucmConsumption.service.PrepaidUCMUserConsumptionService;

import dagger.Component;

@Component(modules = {UCMConsumptionServiceModule.class})
public interface UCMConsumptionServiceComponent {
    PrepaidUCMUserConsumptionService getPrepaidUCMUserConsumptionService();
}
