package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfNilSubscriberDetailsServiceModule;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;

import dagger.Component;

/**
 * Service Component class which uses the {@link MvfNilSubscriberDetailsServiceModule}
 * the class serves the {@link MvfNilSubscriberDetailsService}.
 */
@Component(modules = MvfNilSubscriberDetailsServiceModule.class)
public interface MvfNilSubscriberDetailsServiceComponent {
    /**
     * Each call yields a service whose dependencies are supplied by
     * MvfNilSubscriberDetailsServiceModule.
     */
    MvfNilSubscriberDetailsService getMvfNilSubscriberDetailsService();
}
