package com.lorrania.billing.vo.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.getMoneySymbolFromUnit
import com.lorrania.billing.vo.bill.ProductCharacteristic
import kotlinx.android.parcel.Parcelize

/**
 * Class holds the information for the price
 *
 * property 'characteristic' contains the [ProductCharacteristic] list used to build the title
 * property [Float] 'value' contains the amount
 * property [String] 'unit' contains the unit the money symbol is resolved from
 */
@Parcelize
data class OutOfBundleAmount(
    @SerializedName("characteristic")
    val characteristic: List<ProductCharacteristic>,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("value")
    val value: Float
) : Parcelable {
    /**
     * Function concatenates values characteristics in one title String
     */
    fun getTitle(): String = characteristic.let { prodChars ->
        var title = ""
        // Each value is followed by one space, so values "10" and "GB" give "10 GB " with a
        // trailing space; an empty list gives an empty title.
        prodChars.forEach { prodChar ->
            prodChar.value?.let { title = title + it + " " }
        }
        title
    }
    /**
     * Function gets currency symbol
     */
    fun getAmountUnit(): String = getMoneySymbolFromUnit(unit)
}
