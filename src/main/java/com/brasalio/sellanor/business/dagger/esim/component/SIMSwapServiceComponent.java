/*
 * Dagger component exposing one SIMSwapService, with SIMSwapServiceModule listed under
 * dependencies rather than modules.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.esim.module.SIMSwapServiceModule;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapService;

import dagger.Component;

@Component(dependencies = SIMSwapServiceModule.class)
public interface SIMSwapServiceComponent {

    SIMSwapService getSIMSwapService();

}
