/*
 * Dagger component exposing VfHomeGaugesService, listing VfHomeServiceModule as a component
 * dependency rather than a module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule;
import com.brasalio.sellanor.vf.home.service.VfHomeGaugesService;

import dagger.Component;

/**
 * Component for gauges request
 */
@Component(dependencies = VfHomeServiceModule.class)
public interface VfHomeGaugesServiceComponent {
    VfHomeGaugesService getVfHomeGaugesService();
}
