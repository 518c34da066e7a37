package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingBookingService;

import dagger.Component;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
@Component(modules = BaseModule.class)
public interface MvfRoamingBookingServiceComponent {
    /**
     * Dagger implements this; every call yields a service wired only from BaseModule.
     */
    MvfRoamingBookingService getMvfRoamingBookingService();
}
