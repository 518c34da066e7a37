package com.ixvoza.mvax.time

import androidx.annotation.Keep

/** A time span [startTs, endTs] in epoch milliseconds. */
@Keep
data class TimeSpan(val startTs: Long, val endTs: Long)
