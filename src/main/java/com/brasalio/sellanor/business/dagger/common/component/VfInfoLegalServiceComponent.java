package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.info.service.VfInfoLegalService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfInfoLegalServiceComponent {
    VfInfoLegalService getVfInfoLegalService();
}
