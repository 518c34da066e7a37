/*
 * A name/value pair from JSON, made Parcelable through @Parcelize so Android bundles and intents
 * can carry it.
 */
package com.lorrania.billing.vo.bill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductCharacteristic(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
) : Parcelable
