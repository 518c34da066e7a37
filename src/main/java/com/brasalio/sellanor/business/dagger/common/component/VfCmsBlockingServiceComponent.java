package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.blocking_cms.service.VfCmsBlockingService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfCmsBlockingServiceComponent {
    VfCmsBlockingService getVfCmsBlockingService();
}
