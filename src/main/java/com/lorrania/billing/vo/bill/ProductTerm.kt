/*
 * A term length given as an integer amount plus a units string, both nullable.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName

data class ProductTerm(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("units") val units: String?
)
