/*
 * Describes one past bill as parsed by Gson and carried as a Parcelable. The display properties
 * derive the year, month names and a day suffix from the billDate ISO 8601 string, parsing it
 * again on every access.
 */
package com.lorrania.billing.vo.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.formatDateWithDefaultLocale
import com.lorrania.billing.utils.getDateFromISO8601
import com.lorrania.billing.utils.getDayOfMonthSuffixFromISO8601
import com.lorrania.billing.utils.getYearFromDate
import com.lorrania.billing.vo.bill.Amount
import kotlinx.android.parcel.Parcelize

/**
 * paymentMethod and isCurrentBill may be null, and isCurrentBill is a var, so it can change after
 * parsing.
 */
@Parcelize
data class History(
    @SerializedName("amountDue")
    val amountDue: Amount,
    @SerializedName("billDate")
    val billDate: String,
    @SerializedName("billingPeriod")
    val billingPeriod: BillingPeriod,
    @SerializedName("id")
    val id: String,
    @SerializedName("outOfBundleAmount")
    val outOfBundleAmount: List<OutOfBundleAmount>,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentReferredType?,
    @SerializedName("remainingAmount")
    val remainingAmount: Amount,
    @SerializedName("state")
    val state: String,
    @SerializedName("isCurrentBill")
    var isCurrentBill: Boolean?
) : Parcelable {
    /**
     * There is no empty fallback here: the possibly null parsed date goes straight to
     * getYearFromDate, and its result is turned into a string.
     */
    val billYear: String
        get() = billDate.getDateFromISO8601().getYearFromDate().toString()

    val billMonth: String
        get() = billDate.getDateFromISO8601()?.formatDateWithDefaultLocale("MMMM") ?: ""

    val billShortMonth: String
        get() = billDate.getDateFromISO8601()?.formatDateWithDefaultLocale("MMM") ?: ""

    fun dueDateSuffix(): Array<String> {
        return billDate.getDayOfMonthSuffixFromISO8601()
    }
}
