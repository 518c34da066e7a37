/*
 * Display text for a booked TariffOptionDetail; the private setters make every field read-only
 * outside this class.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models

class McyBookedVLUXModel {

	var short_description: String? = null
		private set

	var long_description: String? = null
		private set

	var name: String? = null
		private set

	var unitOfMeasure: String? = null
		private set

	var codeType: String? = null
		private set

	var infoURL: String? = null
		private set

	var kias_code: String? = null
		private set
}
