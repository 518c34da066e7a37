/*
 * Provides VFInfoPostService by building a new DaggerVFFcAPIPostComponent on each call and
 * returning its service, the same construction used by VfIdentityUserServiceModule's method of the
 * same name.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVFFcAPIPostComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;

import dagger.Provides;

@dagger.Module
public class VfInfoGetServiceModule extends BaseModule {
    @Provides
    public VFInfoPostService ProvidesInfoPostService(){
        return DaggerVFFcAPIPostComponent.create().getVfFcApiPostService();
    }
}
