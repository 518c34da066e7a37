package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfPermissionsPostServiceModule;
import com.brasalio.sellanor.vf.onboard.service.VfPermissionsPostService;

import dagger.Component;

@Component(modules = {VfPermissionsPostServiceModule.class})
public interface VfPermissionsPostServiceComponent {
    VfPermissionsPostService getVfPermissionsPostService();
}
