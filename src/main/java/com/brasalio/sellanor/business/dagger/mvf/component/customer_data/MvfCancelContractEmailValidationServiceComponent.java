/*
 * Declares a Dagger component over BaseModule exposing one accessor,
 * getCancelContractEmailVaildationService, which supplies an
 * MvfCancelContractEmailValidationService.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.MvfCancelContractEmailValidationService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfCancelContractEmailValidationServiceComponent {
	MvfCancelContractEmailValidationService getCancelContractEmailVaildationService();
}
