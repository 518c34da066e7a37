/*
 * Declares the Dagger component, over MvfQuickCheckServiceModule, that
 * DaggerMvfQuickCheckServiceComponent implements.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfQuickCheckServiceModule;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;

import dagger.Component;

/**
 * Component class for {@link MvfQuickCheckServiceModule}
 * it serves {@link MvfQuickCheckService}.
 */
@Component(modules = MvfQuickCheckServiceModule.class)
public interface MvfQuickCheckServiceComponent {
    /**
     * In that implementation, each call returns a newly built, fully injected service.
     */
    MvfQuickCheckService getMvfQuickCheckService();
}
