/*
 * Component interface that hands out a MvfDataForecastService whose dependencies come from
 * MvfDataForecastServiceModule.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfDataForecastServiceModule;
import com.brasalio.sellanor.vf.home.service.MvfDataForecastService;

import dagger.Component;

@Component(modules = MvfDataForecastServiceModule.class)
public interface MVfDataForecastServiceComponent {
    /**
     * Only accessor; the module's bindings decide how the service is built.
     */
    MvfDataForecastService getMvfDataForecastService();
}
