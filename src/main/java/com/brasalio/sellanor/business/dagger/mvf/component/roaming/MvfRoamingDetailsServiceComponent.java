package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingDetailsServiceModule;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingDetailsService;

import dagger.Component;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
@Component(modules = MvfRoamingDetailsServiceModule.class)
public interface MvfRoamingDetailsServiceComponent {
    /**
     * Dagger implements this; the service is wired from MvfRoamingDetailsServiceModule's bindings
     * only.
     */
    MvfRoamingDetailsService getMvfRoamingDetailsService();
}
