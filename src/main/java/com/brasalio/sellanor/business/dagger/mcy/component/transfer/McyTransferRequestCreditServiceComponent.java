/*
 * Dagger component over BaseModule whose single method yields an injected
 * McyTransferRequestCreditService, built by DaggerMcyTransferRequestCreditServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.transfer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.transfer.service.McyTransferRequestCreditService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface McyTransferRequestCreditServiceComponent {
    McyTransferRequestCreditService getMcyTransferRequestCreditService();
}
