/*
 * Tariff code, name and description. Every parameter has a default, so keys absent from the JSON
 * stay as empty strings.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName

data class TariffDetails(@SerializedName("code") val code: String? = "",
                         @SerializedName("name") val name: String? = "",
                         @SerializedName("description") val description: String? = ""
                         )
