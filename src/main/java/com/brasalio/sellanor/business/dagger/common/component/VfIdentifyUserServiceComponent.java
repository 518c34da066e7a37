package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfIdentityUserServiceModule;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;

import dagger.Component;

@Component(modules = {VfIdentityUserServiceModule.class})
public interface VfIdentifyUserServiceComponent {
    VfIdentifyUserService getVfIdentityUserService();
}
