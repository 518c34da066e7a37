/*
 * Msisdn and market code of a Subscription; unlike the bookable Details, it has no type field.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models

class Details {

	var msisdn: String? = null

	var marketCode: String? = null
}
