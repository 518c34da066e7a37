/*
 * Dagger component whose single accessor returns an MvfContractService built from the bindings
 * declared in MvfContractModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.contract.MvfContractModule;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfContractService;

import dagger.Component;

@Component(modules = MvfContractModule.class)
public interface MvfContractServiceComponent {
    MvfContractService getMvfContractService();
}
