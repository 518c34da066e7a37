/*
 * Component interface that returns a VFAutomationConfigService, with
 * VfAutomationConfigGetServiceModule as its only module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAutomationConfigGetServiceModule;
import com.brasalio.sellanor.business.service.common.config.VFAutomationConfigService;

import dagger.Component;

@Component(modules = VfAutomationConfigGetServiceModule.class)
public interface VFAutomationConfigComponent {
    /**
     * Sole accessor; how the config service is built and shared is up to that module.
     */
    VFAutomationConfigService getVFAutomationConfigService();
}
