package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserLogoutModule;
import com.brasalio.sellanor.vf.logout.service.VfLoggedUserLogoutService;

import dagger.Component;

@Component(modules = {VfLoggedUserLogoutModule.class})
public interface VfLoggedUserLogoutServiceComponent {
    VfLoggedUserLogoutService getVfLoggedUserLogoutService();
}
