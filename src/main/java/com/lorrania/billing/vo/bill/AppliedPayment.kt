package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName

/**
 * Payment applied to the Bill
 */
data class AppliedPayment(
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod?
)
