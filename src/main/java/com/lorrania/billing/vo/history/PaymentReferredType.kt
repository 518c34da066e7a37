package com.lorrania.billing.vo.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Class represent Payment data
 */
@Parcelize
data class PaymentReferredType(@SerializedName("referredType") val referredType: String?) : Parcelable
