/*
 * Adds a VfConfigService binding to BaseModule. Each time it is provided, a new
 * DaggerVfConfigServiceComponent is created and the config service is taken from it.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.Provides;

@dagger.Module
public class BaseSimSwapServiceModule extends BaseModule {
    @Provides
    public VfConfigService provideVfConfigService() {
        return DaggerVfConfigServiceComponent.create().getConfigService();
    }
}
