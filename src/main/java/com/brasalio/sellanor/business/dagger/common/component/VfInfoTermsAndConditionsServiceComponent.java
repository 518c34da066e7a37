package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.info.service.VfInfoTermsAndConditionsService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfInfoTermsAndConditionsServiceComponent {
    VfInfoTermsAndConditionsService getVfInfoTermsAndConditionsService();
}
