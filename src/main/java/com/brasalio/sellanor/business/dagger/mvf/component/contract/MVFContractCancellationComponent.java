/*
 * Declares a Dagger component that draws on BaseModule and exposes one method returning a contract
 * cancellation service.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.MvfContractCancellationService;

import dagger.Component;

@Component(
        modules = {BaseModule.class}
)
public interface MVFContractCancellationComponent {

    MvfContractCancellationService getContractCancellationService();
}
