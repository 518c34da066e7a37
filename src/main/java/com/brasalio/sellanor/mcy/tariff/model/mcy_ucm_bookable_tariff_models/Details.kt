/*
 * Nullable msisdn, market code and type attached to one ItemVBO entry.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models

class Details {

	var msisdn: String? = null

	var marketCode: String? = null

	var type: String? = null
}
