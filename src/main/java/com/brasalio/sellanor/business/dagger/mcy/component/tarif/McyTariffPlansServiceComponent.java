/*
 * Dagger component exposing one method that supplies a McyTariffPlansService, wired from
 * BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyTariffPlansServiceComponent {
    McyTariffPlansService getMcyTariffPlansService();
}
