package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.blocking_error.service.VfBlockingErrorService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfBlockingErrorServiceComponent {
    VfBlockingErrorService getVfBlockingErrorService();
}
