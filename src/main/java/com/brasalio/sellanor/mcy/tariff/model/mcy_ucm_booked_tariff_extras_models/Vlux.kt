/*
 * Holds nullable text attributes of one item, such as descriptions, an info icon and URL, a code
 * and its type, a unit of measure and a name; any of them may be absent.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so instances compare by identity and have no
 * generated copy or toString.
 */
class Vlux(
   @SerializedName("short_description")
   val shortDescription: String? = null,
   @SerializedName("infoIcon")
   val infoIcon: String? = null,
   @SerializedName("Long_description")
   val longDescription: String? = null,
   @SerializedName("kias_code")
   val kiasCode: String? = null,
   @SerializedName("codeType")
   val codeType: String? = null,
   @SerializedName("unitOfMeasure")
   val unitOfMeasure: String? = null,
   @SerializedName("infoURL")
   val infoURL: String? = null,
   @SerializedName("name")
   val name: String? = null
)
