/*
 * One booked tariff option with identity, pricing, cancel flags, billing cycle, dates and
 * McyBookedVLUXModel display text, all nullable.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models

class TariffOptionDetail {

    var name: String? = null

	var code: String? = null

	var description: String? = null

	var type: String? = null

	var category: String? = null

	var price: String? = null

	var unitOfMeasure: String? = null

	var cancelable: Boolean? = null

	var canceled: Boolean? = null

	var infoUrl: String? = null

	/**
	 * Kotlin gives this property the Java accessors isOnStatusPage() and setOnStatusPage().
	 */
	var isOnStatusPage: Boolean? = null

	var isInverseSoc: Boolean? = null

	var useCase: String? = null
	/**
	 * This is the only numeric field; prices, cycle values and dates stay strings.
	 */
	var position: Int? = null

	var expression: String? = null

	var dwhCode: String? = null

	var vlux: McyBookedVLUXModel? = null

	var minDurationDate: String? = null

	var cancelationDate: String? = null

	var status: String? = null

	var offerInstCode: String? = null

	/**
	 * This field starts as false rather than null, unlike every other field; trialOffer is a
	 * String here but a Boolean in ItemCatalogue.
	 */
	var recurringOffer: Boolean? = false

	var trialOffer: String? = null

	var cycleValue: String? = null

	var cycleUnit: String? = null

	var discountValue: String? = null

	var startDate: String? = null

	var orderDate: String? = null

	var primaryOfferId: String? = null

	var packageLocalStatus: String? = null

	var endDate: String? = null
}
