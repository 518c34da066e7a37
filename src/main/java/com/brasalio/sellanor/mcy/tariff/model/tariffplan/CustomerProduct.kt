/*
 * Pairs the current tariff details with a future tariff, both McyBookedTariffPlansModel, and
 * either may be null.
 */
package com.brasalio.sellanor.mcy.tariff.model.tariffplan

import com.google.gson.annotations.SerializedName

data class CustomerProduct(

	@field:SerializedName("tariffDetails")
	val tariffDetails: McyBookedTariffPlansModel? = null,

	@field:SerializedName("futureTariff")
	val futureTariff: McyBookedTariffPlansModel? = null
)
