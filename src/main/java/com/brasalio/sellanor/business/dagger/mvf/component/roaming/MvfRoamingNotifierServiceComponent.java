package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingNotifierServiceModule;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingNotifierService;

import dagger.Component;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
@Component(modules = MvfRoamingNotifierServiceModule.class)
public interface MvfRoamingNotifierServiceComponent {
    /**
     * Dagger implements this; the returned service is wired from MvfRoamingNotifierServiceModule's
     * bindings only.
     */
    MvfRoamingNotifierService getMvfRoamingNotifierService();
}
