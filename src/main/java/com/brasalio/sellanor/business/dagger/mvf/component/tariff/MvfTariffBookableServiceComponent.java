/*
 * Declares a Dagger component using MvfTariffBookableServiceModule. Its single method returns an
 * MvfTariffBookableService wired from that module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookableServiceModule;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookableService;

import dagger.Component;

@Component(modules = {MvfTariffBookableServiceModule.class})
public interface MvfTariffBookableServiceComponent {
    MvfTariffBookableService getMvfTariffBookableService();
}
