/*
 * Declares a Dagger component over BaseModule whose single method supplies a wired
 * MvfOtherTariffDetailService.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.details.MvfOtherTariffDetailService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfOtherTariffDetailServiceComponent {
    MvfOtherTariffDetailService getMvfOtherTariffDetailService();
}
