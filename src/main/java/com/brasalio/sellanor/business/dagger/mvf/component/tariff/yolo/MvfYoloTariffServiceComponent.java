/*
 * Dagger component whose single accessor returns an MvfYoloTariffService built from the bindings
 * declared in MvfYoloTariffServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff.yolo;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.yolo.MvfYoloTariffServiceModule;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MvfYoloTariffService;

import dagger.Component;

@Component(modules = MvfYoloTariffServiceModule.class)
public interface MvfYoloTariffServiceComponent {
    MvfYoloTariffService getMvfYoloTariffService();
}
