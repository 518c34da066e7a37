/*
 * Dagger component interface whose single method returns a TariffGetService wired with
 * dependencies from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.TariffGetService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface TariffGetServiceComponent {
    TariffGetService getTarifService();
}
