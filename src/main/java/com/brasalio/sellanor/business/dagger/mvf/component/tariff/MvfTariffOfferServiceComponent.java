/*
 * Dagger component whose single accessor returns an MvfTariffOfferService built from the bindings
 * in MvfTariffOfferServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffOfferServiceModule;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffOfferService;

import dagger.Component;

@Component(modules = MvfTariffOfferServiceModule.class)
public interface MvfTariffOfferServiceComponent {
    MvfTariffOfferService getTariffOfferService();
}
