package com.brasalio.sellanor.business.dagger.mvf.component.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule;
import com.brasalio.sellanor.mvf.hudredmboffer.MvfHundredMBShowingOfferService;

import dagger.Component;

/**
 * Service Component class which uses the {@link MvfHundredMBServiceModule}
 * the class serves the {@link MvfHundredMBShowingOfferService}.
 */
@Component(
        modules = MvfHundredMBServiceModule.class
)
public interface MvfHundredMBShowingOfferServiceComponent {

    /**
     * DaggerMvfHundredMBShowingOfferServiceComponent implements this method, so a rename must be
     * carried over there.
     */
    MvfHundredMBShowingOfferService getMvfHundredMbShowingOfferService();
}
