/*
 * Declares a Dagger component over UCMAggregatedServiceModule with one getter;
 * DaggerUCMAggregatedServiceComponent implements it and returns a newly injected
 * UCMAggregatedService.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.consumption;

import com.brasalio.sellanor.business.dagger.mcy.module.consumption.UCMAggregatedServiceModule;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService;

import dagger.Component;

@Component(modules = {UCMAggregatedServiceModule.class})
public interface UCMAggregatedServiceComponent {
    UCMAggregatedService getUCMAggregatedService();
}
