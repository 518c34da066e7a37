/*
 * Holds contract start and end dates as raw strings, with no parsing; either may be null.
 */
package com.brasalio.sellanor.mcy.tariff.model.tariffplan

import com.google.gson.annotations.SerializedName

data class ContractDetails(

	@field:SerializedName("endDate")
	val endDate: String? = null,

	@field:SerializedName("startDate")
	val startDate: String? = null
)
