/*
 * Declares a Dagger component using MvfTariffBookablePackagesServiceModule. Its only method
 * returns an MvfTariffBookablePackagesService with dependencies supplied from that module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookablePackagesServiceModule;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookablePackagesService;

import dagger.Component;

@Component(modules = {MvfTariffBookablePackagesServiceModule.class})
public interface MvfTariffBookablePackagesServiceComponent {
    MvfTariffBookablePackagesService getMvfBookablePackagesService();
}
