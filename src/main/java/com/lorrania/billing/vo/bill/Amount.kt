/*
 * Carries a bill amount as a Parcelable pair of unit and value, either of which may be null.
 */
package com.lorrania.billing.vo.bill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.getMoneySymbolFromUnit
import kotlinx.android.parcel.Parcelize

/**
 * Bill Amount details
 */
@Parcelize
data class Amount(
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("value")
    val value: Float?
) : Parcelable {

    fun getAmountUnit(): String{
        // A null unit gives an empty string instead of a money symbol.
        return unit?.getMoneySymbolFromUnit() ?: ""
    }
}
