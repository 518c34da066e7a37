/*
 * Supplies a VfConfigService to Dagger graphs that include this module by taking it from a
 * separately created config component.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.Module;
import dagger.Provides;

@Module
public class SIMSwapServiceModule extends BaseModule {

    @Provides
    public VfConfigService provideVfConfigService(){
        // Every call creates a new component, so this binding gets no scoping from here.
        return DaggerVfConfigServiceComponent.create().getConfigService();
    }
}
