package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfLoginServiceModule;
import com.brasalio.sellanor.vf.login.service.VfLoginService;

import dagger.Component;

@Component(modules = {VfLoginServiceModule.class})
public interface VfLoginServiceComponent {
    VfLoginService getLoginService();
}
