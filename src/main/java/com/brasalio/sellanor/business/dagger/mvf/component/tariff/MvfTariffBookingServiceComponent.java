/*
 * Dagger component that builds an MVfTariffBookingBaseService from BaseModule bindings alone and
 * returns it through its single accessor.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.booking.MVfTariffBookingBaseService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfTariffBookingServiceComponent {
    MVfTariffBookingBaseService getMvfTariffBookingService();
}
