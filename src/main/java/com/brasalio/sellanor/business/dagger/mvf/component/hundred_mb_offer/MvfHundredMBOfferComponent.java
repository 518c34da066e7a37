/*
 * Declares a Dagger component over MvfHundredMBServiceModule. That module also backs
 * MvfHundredMBShowingOfferServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule;
import com.brasalio.sellanor.mvf.hudredmboffer.MvfHundredMBOfferBookingService;

import dagger.Component;

/**
 * Component class for {@link MvfHundredMBServiceModule}
 * it serves {@link MvfHundredMBOfferBookingService}.
 */
@Component(modules = MvfHundredMBServiceModule.class)
public interface MvfHundredMBOfferComponent {
    /**
     * Returns the booking service, with its dependencies supplied from MvfHundredMBServiceModule.
     */
    MvfHundredMBOfferBookingService getMvfHudredMBOfferBookingService();
}
