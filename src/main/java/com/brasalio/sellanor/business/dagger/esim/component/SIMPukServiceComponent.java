/*
 * Declares the component exposing SIMPukService through getSIMPuckService, with bindings taken
 * from SIMsDataServiceModule.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.esim.module.SIMsDataServiceModule;
import com.brasalio.sellanor.vf.eSIM.service.SIMPukService;

import dagger.Component;

@Component(modules = SIMsDataServiceModule.class)
public interface SIMPukServiceComponent {
    SIMPukService getSIMPuckService();
}
