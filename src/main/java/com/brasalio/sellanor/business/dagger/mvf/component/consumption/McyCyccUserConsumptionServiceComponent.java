/*
 * Declares a Dagger component, built on BaseModule, whose one method hands out a
 * McyCyccUserConsumptionService with its dependencies filled from that module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyCyccUserConsumptionServiceComponent {
    McyCyccUserConsumptionService getMcyCyccUserConsumptionService();
}
