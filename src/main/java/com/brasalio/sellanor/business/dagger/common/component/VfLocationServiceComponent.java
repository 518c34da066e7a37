package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfLocationServiceModule;
import com.brasalio.sellanor.utils.location.VfLocationService;

import dagger.Component;

@Component(modules = {VfLocationServiceModule.class})
public interface VfLocationServiceComponent {
    VfLocationService getVfLocationService();
}
