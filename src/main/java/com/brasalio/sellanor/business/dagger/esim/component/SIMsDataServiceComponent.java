/*
 * Declares the component that builds SIMsDataService from SIMsDataServiceModule bindings;
 * DaggerSIMsDataServiceComponent.create() is how other modules obtain it.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.esim.module.SIMsDataServiceModule;
import com.brasalio.sellanor.vf.eSIM.service.SIMsDataService;

import dagger.Component;

@Component(modules = SIMsDataServiceModule.class)
public interface SIMsDataServiceComponent {
    SIMsDataService getSIMsDataService();
}
