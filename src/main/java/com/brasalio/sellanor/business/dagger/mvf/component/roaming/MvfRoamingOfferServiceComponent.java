package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingOfferService;

import dagger.Component;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
@Component(modules = BaseModule.class)
public interface MvfRoamingOfferServiceComponent {
    /**
     * Dagger implements this; the returned service is wired only from BaseModule.
     */
    MvfRoamingOfferService getMvfRoamingOfferService();
}
