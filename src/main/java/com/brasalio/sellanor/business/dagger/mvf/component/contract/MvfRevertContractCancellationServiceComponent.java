/*
 * Dagger component interface that hands out MvfRevertContractCancellationService instances, with
 * their dependencies drawn from the providers in BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfRevertContractCancellationService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfRevertContractCancellationServiceComponent {
    MvfRevertContractCancellationService getMvfRevertContractCancellationService();
}
