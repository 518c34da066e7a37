package com.ixvoza.mvax.data

import androidx.annotation.Keep
import usage.buckets.DataBucket

/** Mobile and Wi-Fi usage of one time bucket (the mobile bucket gives the time span). */
@Keep
class UsageBucket(mobileBucket: DataBucket, wifiBucket: DataBucket?) {
    val startTs: Long = mobileBucket.startTs
    val endTs: Long = mobileBucket.endTs
    val mobileUsage: DataUsage = DataUsage.fromBucket(mobileBucket)
    val wifiUsage: DataUsage = DataUsage.fromBucket(wifiBucket)
}
