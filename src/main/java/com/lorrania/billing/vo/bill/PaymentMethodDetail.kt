/*
 * Card brand and the last four digits, read from the JSON key lastFourdigits.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName

class PaymentMethodDetail(
    @SerializedName("brand") val brand: String?,
    @SerializedName("lastFourdigits") val lastFourDigit: String
)
