package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.bew.service.VfTermsAndConditionsService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfTermsAndConditionsServiceComponent {
    VfTermsAndConditionsService getVfTermsAndConditionsService();
}
