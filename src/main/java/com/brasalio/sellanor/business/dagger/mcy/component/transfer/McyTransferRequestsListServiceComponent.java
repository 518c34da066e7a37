/*
 * Dagger component over BaseModule whose single method yields an injected
 * McyTransferRequestsListService, built by DaggerMcyTransferRequestsListServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.transfer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.transfer.service.McyTransferRequestsListService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface McyTransferRequestsListServiceComponent {
    McyTransferRequestsListService getMcyTransferRequestsListService();
}
