package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule;
import com.brasalio.sellanor.vf.vov.service.VfVOVService;

import dagger.Component;

@Component(modules = {VfVOVServiceModule.class})
public interface VfVOVServiceComponent {
    VfVOVService getVfVOVService();
}
