/*
 * Declares how to obtain a McyAlphaComRegistrationService injected only from BaseModule.
 * DaggerMcyAlphaComRegistrationServiceComponent implements this interface.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComRegistrationService;

import dagger.Component;

@Component(modules = {
    BaseModule.class
})
public interface McyAlphaComRegistrationServiceComponent {
  McyAlphaComRegistrationService getMcyAlphaComRegistrationService();
}
