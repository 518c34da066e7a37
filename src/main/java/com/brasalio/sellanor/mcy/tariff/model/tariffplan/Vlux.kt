/*
 * Carries one optional set of description fields read from JSON: short and long texts, icon and
 * info link, a code with its type, a unit of measure and a name.
 */
package com.brasalio.sellanor.mcy.tariff.model.tariffplan

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and
 * Serializable lets instances go through Java serialization.
 */
class Vlux(
        @SerializedName("short_description")
        val shortDescription: String? = null,
        @SerializedName("infoIcon")
        val infoIcon: String? = null,
        @SerializedName("long_description")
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
) : Serializable
