/*
 * Dagger component whose single accessor returns an MvfTariffBookedPackagesService built from the
 * bindings declared in MvfTariffBookedPackagesServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookedPackagesService;

import dagger.Component;

@Component(modules = MvfTariffBookedPackagesServiceModule.class)
public interface MvfTariffBookedPackagesServiceComponent {
    MvfTariffBookedPackagesService getMvfTariffBookedPackagesService();
}
