/*
 * Declares a Dagger component, configured with MvfEnjoyMoreTarifOptionServiceModule, whose single
 * method supplies an MvfEnjoyMoreTarifOptionService with dependencies from that module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfEnjoyMoreTarifOptionServiceModule;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfEnjoyMoreTarifOptionService;

import dagger.Component;

@Component(modules = {MvfEnjoyMoreTarifOptionServiceModule.class})
public interface MvfEnjoyMoreTarifOptionServiceComponent {
    MvfEnjoyMoreTarifOptionService getMvfEnjoyMoreTarifOptionService();
}
