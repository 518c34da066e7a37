/*
 * A Gson-mapped payment method: an id, an @type tag and optional nested details.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("id") val id: String?,
    @SerializedName("@type") val type: String?,
    @SerializedName("details") val details: PaymentMethodDetail?
)
