/*
 * Holds the amount, unit, market code and MSISDN for a usage account. Every parameter has a
 * default, so missing keys deserialize as empty strings.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage

import com.google.gson.annotations.SerializedName

data class Details(@SerializedName("amount") val amount: String? = "",
                   @SerializedName("unitOfMeasure") val unitOfMeasure: String? = "",
                   @SerializedName("marketCode") val marketCode: String? = "",
                   @SerializedName("msisdn") val msisdn: String? = "")
