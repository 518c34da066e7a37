package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingConfigServiceModule;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingConfigService;

import dagger.Component;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
@Component(modules = MvfRoamingConfigServiceModule.class)
public interface MvfRoamingConfigServiceComponent {
    /**
     * Dagger implements this; the service is wired from MvfRoamingConfigServiceModule's bindings
     * only.
     */
    MvfRoamingConfigService getMvfRoamingConfigService();
}
