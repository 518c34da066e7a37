/*
 * Supplies two services to a Dagger graph, each obtained by creating a fresh standalone component
 * and asking it for its service, so each call to a provider method builds a new component rather
 * than reusing one.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerDSLGetUserUMIDServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVFFcAPIPostComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.home.service.AccountLevelHashingService;
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;

import dagger.Provides;

@dagger.Module
public class VfIdentityUserServiceModule extends BaseModule {
    @Provides
    public VFInfoPostService ProvidesInfoPostService() {
        return DaggerVFFcAPIPostComponent.create().getVfFcApiPostService();
    }

    /**
     * The method name speaks of a UMID service, but the binding Dagger sees is
     * AccountLevelHashingService, taken from the DSL get-user component.
     */
    @Provides
    public AccountLevelHashingService providesDSLGetUserUMIDService() {
        return DaggerDSLGetUserUMIDServiceComponent.create().getDSLGetUserUMIDService();
    }
}
