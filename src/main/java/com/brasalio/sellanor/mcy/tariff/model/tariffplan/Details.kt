/*
 * Holds the marketCode, msisdn and status strings from JSON; all are nullable and none is
 * validated.
 */
package com.brasalio.sellanor.mcy.tariff.model.tariffplan

import com.google.gson.annotations.SerializedName

data class Details(

	@field:SerializedName("marketCode")
	val marketCode: String? = null,

	@field:SerializedName("msisdn")
	val msisdn: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
