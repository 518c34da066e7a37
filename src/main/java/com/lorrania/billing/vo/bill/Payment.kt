/*
 * Holds one payment that Gson fills from JSON, with keys mapped through SerializedName, including
 * the @-prefixed type metadata. Every field is nullable. The payment date stays an ISO 8601 string
 * and is parsed only when the month name or the day suffix is asked for.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.formatDateWithDefaultLocale
import com.lorrania.billing.utils.getDateFromISO8601
import com.lorrania.billing.utils.getDayOfMonthSuffixFromISO8601

data class Payment(
    @SerializedName("id") val id: String?,
    @SerializedName("amount") val amount: Amount?,
    @SerializedName("paymentDate") val paymentDate: String?,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod?,
    @SerializedName("@baseType") val baseType: String?,
    @SerializedName("@schemaLocation") val schemaLocation: String?,
    @SerializedName("@type") val type: String?,
    @SerializedName("@referredType") val referredType: String?
) {
    /**
     * Return the month name of the payment date in the default locale.
     */
    fun getBillMonth(): String {
        val dueDate = getDateFromISO8601(paymentDate)
        // Falls back to an empty string when getDateFromISO8601 gives null, so callers never get
        // null.
        return dueDate?.formatDateWithDefaultLocale("MMMM") ?: ""
    }

    /**
     * Return the day-of-month suffix of the payment date.
     */
    fun dueDateSuffix(): Array<String> {
        return paymentDate.getDayOfMonthSuffixFromISO8601()
    }
}
