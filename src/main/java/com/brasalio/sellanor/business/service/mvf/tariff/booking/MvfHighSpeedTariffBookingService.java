/*
 * A booking service that differs from the base only because its constructor turns off the
 * inherited cacheEnabled flag; startBookingSequence just delegates to the base chain.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booking;

import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;

import javax.inject.Inject;

public class MvfHighSpeedTariffBookingService extends MVfTariffBookingBaseService {

    @Inject
    public MvfHighSpeedTariffBookingService() {
        super();

        this.cacheEnabled = false;
    }

    @Override
    public void startBookingSequence(MvfPackageServiceModel packageModel, boolean booking) {
        super.startBookingSequence(packageModel,booking);
    }
}
