package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingAdviserServiceModule;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingAdviserService;

import dagger.Component;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
@Component(modules = MvfRoamingAdviserServiceModule.class)
public interface MvfRoamingAdviserServiceComponent {
    /**
     * Dagger implements this; the service is wired from MvfRoamingAdviserServiceModule's bindings
     * only.
     */
    MvfRoamingAdviserService getMvfRoamingAdviserService();
}
