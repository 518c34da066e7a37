/*
 * Display text for a CharacteristicsValue, like Vlux but with unitOfMeasure and infoIcon in place
 * of infoURL.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models

import com.google.gson.annotations.SerializedName

class Vlux_ {

	@SerializedName("short_description")
	var shortDescription: String? = null

	var name: String? = null

	var unitOfMeasure: String? = null

	var codeType: String? = null

	var infoIcon: String? = null

    /**
     * Gson reads only the key long_description here, so a key named longDescription is not mapped.
     */
    @SerializedName("long_description")
	var longDescription: String? = null

	@SerializedName("kias_code")
	var kiasCode: String? = null
}
