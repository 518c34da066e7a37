/*
 * Wraps the nullable list of TariffOptionDetail entries under one Subscription.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models

class CustomerProduct {

	var tariffOptionDetails: List<TariffOptionDetail>? = null
}
