/*
 * One bookable catalogue entry with flags, billing cycle, price and status, plus Vlux display text
 * and a nullable list of CharacteristicsValue.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models

class ItemCatalogue {

	var recurringOffer: Boolean? = null

	var name: String? = null

	var code: String? = null

	/**
	 * Cycle value and unit are separate strings; nothing here parses them.
	 */
	var cycleValue: String? = null

	var cycleUnit: String? = null

	var unitOfMeasure: String? = null

	var vlux: Vlux? = null

	var type: String? = null

	var description: String? = null

	var characteristicsValue: List<CharacteristicsValue>? = null

	var trialOffer: Boolean? = null

	var primaryOfferId: String? = null

	var status: String? = null

	var price: String? = null
}
