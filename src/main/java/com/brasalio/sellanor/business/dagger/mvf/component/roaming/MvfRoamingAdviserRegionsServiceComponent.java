package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingAdviserRegionsService;

import dagger.Component;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
@Component(modules = BaseModule.class)
public interface MvfRoamingAdviserRegionsServiceComponent {
    /**
     * Dagger implements this; the service is wired from BaseModule's bindings only.
     */
    MvfRoamingAdviserRegionsService getMvfRoamingAdviserRegionsService();
}
