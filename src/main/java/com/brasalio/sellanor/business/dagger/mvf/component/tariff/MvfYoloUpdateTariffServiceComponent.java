/*
 * Dagger component that builds an MvfYoloUpdateTariffSetupService from BaseModule bindings alone
 * and returns it through its single accessor.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MvfYoloUpdateTariffSetupService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfYoloUpdateTariffServiceComponent {
    MvfYoloUpdateTariffSetupService getMvfYoloUpdateTariffSetupService();
}
