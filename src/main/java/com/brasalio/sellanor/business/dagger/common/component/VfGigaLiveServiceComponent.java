package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfGigaLiveServiceModule;
import com.brasalio.sellanor.vf.offers.overview.service.VfGigaLiveService;

import dagger.Component;

@Component(modules = {VfGigaLiveServiceModule.class})
public interface VfGigaLiveServiceComponent {
    VfGigaLiveService getVfGigaLiveService();
}
