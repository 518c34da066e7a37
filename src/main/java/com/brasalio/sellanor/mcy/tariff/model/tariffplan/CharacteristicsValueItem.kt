/*
 * Represents one characteristic read from JSON: a code, a type, a value with its unit of measure,
 * and an optional nested vlux object.
 */
package com.brasalio.sellanor.mcy.tariff.model.tariffplan

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It is Serializable so it can sit in a serializable list, but any non-null vlux must also be
 * Serializable.
 */
data class CharacteristicsValueItem(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("unitOfMeasure")
	val unitOfMeasure: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("vlux")
	val vlux: Vlux? = null


):Serializable
