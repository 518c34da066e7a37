/*
 * Supplies a VfConfigService by building a separate config component and taking its service. Every
 * call to the provider method therefore creates a new component.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.Module;
import dagger.Provides;

@Module
public class VfInactivityCampaignServiceModule extends BaseModule {

    @Provides
    public VfConfigService provideVfConfigService() {
        return DaggerVfConfigServiceComponent.create().getConfigService();
    }
}
