/*
 * Dagger component exposing one method that supplies the home-package McyTariffExtrasService,
 * wired from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyTariffExtrasServiceComponent {
    McyTariffExtrasService getMcyTariffExtrasService();
}
