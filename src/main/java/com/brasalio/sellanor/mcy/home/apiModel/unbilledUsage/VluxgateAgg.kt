/*
 * Holds one usage aggregate that Gson parses from the unbilled-usage response: the used, remaining
 * and total amounts with their unit, identifying keys, descriptions and a roaming indicator.
 * SerializedName maps each JSON key, including the snake_case ones, onto its property.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep 0.0, "" or "0"; only
 * longDescription defaults to null.
 */
data class VluxgateAgg(
    @field:SerializedName("aggregateTotal")
    var aggregateTotal: Double? = 0.0,
    @field:SerializedName("kias_code")
    var kiasCode: String? = "",
    @field:SerializedName("unitOfMeasure")
    var unitOfMeasure: String? = "",
    @field:SerializedName("appAggregationKey")
    var appAggregationKey: String? = "",
    @field:SerializedName("aggregateRemaining")
    var aggregateRemaining: Double? = 0.0,
    @field:SerializedName("name")
    var name: String? = "",
    @field:SerializedName("aggregateUsed")
    var aggregateUsed: Double? = 0.0,
    @field:SerializedName("short_description")
    var shortDscription: String? = "",
    @field:SerializedName("long_description")
    val longDescription: String? = null,
    @field:SerializedName("roamingIndicator")
    var roamingIndicator: String? = "0"
)
