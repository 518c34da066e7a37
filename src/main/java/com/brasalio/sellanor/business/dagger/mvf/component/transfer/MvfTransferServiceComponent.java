package com.brasalio.sellanor.business.dagger.mvf.component.transfer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.transfer.service.MvfTransferService;

import dagger.Component;

/**
 * Component that exposes MvfTransferService, wired only from the shared BaseModule.
 */
@Component(modules = BaseModule.class)
public interface MvfTransferServiceComponent {
    MvfTransferService getMvfTransferService();
}
