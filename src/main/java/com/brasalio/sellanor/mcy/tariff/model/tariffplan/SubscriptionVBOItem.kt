/*
 * Wraps the subscriptions list; it stays null when JSON omits that key.
 */
package com.brasalio.sellanor.mcy.tariff.model.tariffplan

import com.google.gson.annotations.SerializedName

data class SubscriptionVBOItem(

	@field:SerializedName("subscriptions")
	val subscriptions: List<SubscriptionsItem>? = null
)
