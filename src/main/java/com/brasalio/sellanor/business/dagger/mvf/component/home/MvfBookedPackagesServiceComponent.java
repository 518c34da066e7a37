package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfBookedPackagesServiceModule;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;

import dagger.Component;

/**
 * Service Component class which uses the {@link MvfBookedPackagesServiceModule}
 * the class serves the {@link MvfBookedPackagesService}.
 */
@Component(modules = MvfBookedPackagesServiceModule.class)
public interface MvfBookedPackagesServiceComponent {
    /**
     * Each call yields a service whose dependencies are supplied by
     * MvfBookedPackagesServiceModule.
     */
    MvfBookedPackagesService getMvfBookedPackagesService();
}
