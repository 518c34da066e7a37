package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService;

import dagger.Component;

/**
 * Service Component class which uses the {@link BaseModule}
 * the class serves the {@link MvfIndexService}.
 */
@Component(modules = BaseModule.class)
public interface MvfIndexServiceComponent {
    /**
     * Dependencies come only from BaseModule, since no screen-specific module is listed.
     */
    MvfIndexService getMvfIndexService();
}
