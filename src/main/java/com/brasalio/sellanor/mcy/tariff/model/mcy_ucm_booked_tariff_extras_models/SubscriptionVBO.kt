/*
 * Groups a nullable list of Subscription entries under one nullable type string.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models

class SubscriptionVBO {

	var subscriptions: List<Subscription>? = null

	var type: String? = null
}
