/*
 * Joins one Details record with the CustomerProduct that lists its tariff options.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models

class Subscription {

	var details: Details? = null

	var customerProduct: CustomerProduct? = null
}
