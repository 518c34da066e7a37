/*
 * Declares a Dagger component backed by BaseModule whose single method hands out a next-phone SMS
 * booking service.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfNextPhoneSmsBookingService;

import dagger.Component;

@Component(
        modules = {BaseModule.class}
)
public interface MvfNextPhoneSmsBookingServiceComponent {

    MvfNextPhoneSmsBookingService getMvfNextPhoneSmsBookingService();

}
