package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfPermissionsServiceModule;
import com.brasalio.sellanor.vf.onboard.service.VfPermissionsGetService;

import dagger.Component;

@Component(modules = {VfPermissionsServiceModule.class})
public interface VfPermissionsServiceComponent {
    VfPermissionsGetService getVfPermissionsService();
}
