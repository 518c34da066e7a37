/*
 * Wraps a customer product's tariff option details in one list, which starts null until set and
 * which the presenter scans for booked codes.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model;

import java.util.List;

public class CustomerProduct {

    private List<TariffOptionDetail> tariffOptionDetails = null;

    public List<TariffOptionDetail> getTariffOptionDetails() {
        return tariffOptionDetails;
    }

    public void setTariffOptionDetails(List<TariffOptionDetail> tariffOptionDetails) {
        this.tariffOptionDetails = tariffOptionDetails;
    }
}
