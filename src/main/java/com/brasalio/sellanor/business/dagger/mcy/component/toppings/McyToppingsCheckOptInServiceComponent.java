/*
 * Declares the Dagger component for McyToppingsCheckOptInService over BaseModule.
 * DaggerMcyToppingsCheckOptInServiceComponent implements it and injects a new service on each
 * call.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.toppings;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.toppings.service.McyToppingsCheckOptInService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface McyToppingsCheckOptInServiceComponent {
    McyToppingsCheckOptInService getMcyToppingsCheckOptInService();
}
