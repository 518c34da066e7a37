package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfConfigServiceComponent {
    VfConfigService getConfigService();
}
