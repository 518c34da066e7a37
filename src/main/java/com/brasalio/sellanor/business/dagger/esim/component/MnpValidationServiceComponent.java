/*
 * Declares the component that builds MnpValidationService from bindings in
 * MnpValidationServiceModule; Dagger generates its implementing class.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.esim.module.MnpValidationServiceModule;
import com.brasalio.sellanor.vf.eSIM.service.MnpValidationService;

import dagger.Component;

@Component(modules = MnpValidationServiceModule.class)
public interface MnpValidationServiceComponent {
    MnpValidationService getMNPValidationService();
}
