/*
 * Display text for an ItemCatalogue; Gson @SerializedName maps snake_case JSON keys onto the
 * camelCase fields.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models

import com.google.gson.annotations.SerializedName

class Vlux {

	@SerializedName("short_description")
	var shortDescription: String? = null

	var name: String? = null

	var codeType: String? = null

	@SerializedName("long_description")
	var longDescription: String? = null

	/**
	 * Fields without the annotation, such as infoURL, read keys of the same name.
	 */
	var infoURL: String? = null

	@SerializedName("kias_code")
	var kiasCode: String? = null
}
