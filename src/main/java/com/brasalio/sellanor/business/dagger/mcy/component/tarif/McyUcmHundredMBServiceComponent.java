/*
 * Declares a Dagger component whose one accessor returns an Mcy100MBOfferBookingService, with its
 * dependencies drawn from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.tariff.service.Mcy100MBOfferBookingService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface McyUcmHundredMBServiceComponent {
    Mcy100MBOfferBookingService getMcyUcmHundredMbOfferBookingService();
}
