/*
 * Root of the booked-extras tree, which nests SubscriptionVBO, Subscription, CustomerProduct and
 * TariffOptionDetail.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models

class McyUcmBookedTariffExtrasModel {

	var subscriptionVBO: List<SubscriptionVBO>? = null
}
