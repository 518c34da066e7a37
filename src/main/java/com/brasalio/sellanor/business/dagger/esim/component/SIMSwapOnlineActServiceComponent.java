/*
 * Declares the component that builds SIMSwapOnlineActService, drawing its bindings from
 * SIMsDataServiceModule, with a Dagger-generated implementing class.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.esim.module.SIMsDataServiceModule;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapOnlineActService;

import dagger.Component;

@Component(modules = SIMsDataServiceModule.class)
public interface SIMSwapOnlineActServiceComponent {
    SIMSwapOnlineActService getSIMSwapOnlineActService();
}
