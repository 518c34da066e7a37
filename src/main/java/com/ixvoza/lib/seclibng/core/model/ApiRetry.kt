package com.ixvoza.lib.seclibng.core.model

import com.squareup.moshi.JsonClass

/** Retry of failed calls, from the settings ("network_retry"); interval in seconds. */
@JsonClass(generateAdapter = true)
data class ApiRetry(
    val enabled: Boolean = true,
    val limited: Boolean = true,
    val count: Int = 3,
    val interval: Int = 30
)
