package com.ixvoza.mvax.data

import androidx.annotation.Keep
import usage.buckets.DataBucket

/** Bytes received and sent. */
@Keep
data class DataUsage(val rxBytes: Long, val txBytes: Long) {
    val totalBytes: Long get() = rxBytes + txBytes

    companion object {
        @JvmStatic
        fun fromBucket(bucket: DataBucket?): DataUsage = DataUsage(bucket?.rxBytes ?: 0L, bucket?.txBytes ?: 0L)
    }
}
