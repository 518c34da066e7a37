/*
 * Subclass of the base booking service that sets cacheEnabled to false and otherwise reuses the
 * inherited three-step booking chain.
 */
package com.brasalio.sellanor.mvf.tariff.service.booking;

import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

import javax.inject.Inject;

/**
 * Handles the booking sequences for other bundles.
 *
 */

public class MvfOtherTariffBookingService extends MVfTariffBookingBaseService {

    @Inject
    public MvfOtherTariffBookingService() {
        // Set in the constructor, so the flag holds before the injector supplies any dependency.
        cacheEnabled = false;
    }

    /**
     * Adds nothing; it passes the model and flag straight to the base sequence.
     */
    @Override
    public void startBookingSequence(MvfPackageServiceModel packageModel, boolean areWeBooking) {
        super.startBookingSequence(packageModel, areWeBooking);

    }
}
