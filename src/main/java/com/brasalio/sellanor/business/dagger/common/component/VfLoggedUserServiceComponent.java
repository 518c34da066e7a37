package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserServiceModule;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;

import dagger.Component;

@Component(modules = {VfLoggedUserServiceModule.class})
public interface VfLoggedUserServiceComponent {
    VfLoggedUserService getVfLoggedUserService();
}
