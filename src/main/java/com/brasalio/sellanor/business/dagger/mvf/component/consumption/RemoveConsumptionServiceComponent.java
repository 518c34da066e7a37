/*
 * Contract for DaggerRemoveConsumptionServiceComponent; its single method, named without a get
 * prefix, returns a RemoveConsumptionService injected from BaseModule bindings.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.consumption.service.RemoveConsumptionService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface RemoveConsumptionServiceComponent {
    RemoveConsumptionService removeConsumptionService();
}
