/*
 * Declares the Dagger component for McyToppingsChangeDataService over BaseModule.
 * DaggerMcyToppingsChangeDataServiceComponent implements it and returns a newly injected service
 * on each call.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.toppings;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.toppings.service.McyToppingsChangeDataService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface McyToppingsChangeDataServiceComponent {

    McyToppingsChangeDataService getMcyToppingsChangeDataService();
}
