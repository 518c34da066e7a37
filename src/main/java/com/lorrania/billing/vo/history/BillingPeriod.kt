/*
 * Holds a billing period's start and end as ISO 8601 strings read by Gson and passed as a
 * Parcelable. Its computed properties parse those strings again on every read and format them with
 * the default locale for display.
 */
package com.lorrania.billing.vo.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.formatDateWithDefaultLocale
import com.lorrania.billing.utils.getDateFromISO8601
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingPeriod (
    @SerializedName("endDateTime")
    val endDateTime: String,
    @SerializedName("startDateTime")
    val startDateTime: String
) : Parcelable {
    /**
     * Joins day plus short month for the start and end around a dash; unlike the properties below,
     * it has no empty-string fallback.
     */
    val dateInterval: String
        get() = "${startDateTime.getDateFromISO8601()?.formatDateWithDefaultLocale("dd MMM")} - ${endDateTime.getDateFromISO8601()?.formatDateWithDefaultLocale("dd MMM")}"

    val startDateDay: String
        get() = startDateTime.getDateFromISO8601()?.formatDateWithDefaultLocale("dd") ?: ""

    val endDateDay: String
        get() = endDateTime.getDateFromISO8601()?.formatDateWithDefaultLocale("dd") ?: ""

    val startDateShortMonth: String
        get() = startDateTime.getDateFromISO8601()?.formatDateWithDefaultLocale("MMM") ?: ""

    val endDateShortMonth: String
        get() = endDateTime.getDateFromISO8601()?.formatDateWithDefaultLocale("MMM") ?: ""

}
