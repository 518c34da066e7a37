package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.JsonClass

/**
 * One network call; NetworkEventDescriptionJsonAdapter writes it as a NETWORK event's description.
 */
@JsonClass(generateAdapter = true)
data class NetworkEventDescription(
    val requestDate: String,
    var traceId: String = "NA",
    val requestHeaders: Map<String, String> = emptyMap(),
    val method: String = "NA",
    var url: String,
    val startTime: Long = System.currentTimeMillis(),
    var tookMs: Long = 0L,
    var protocol: String? = null,
    var responseCode: Int = 0,
    var responseContentType: String? = null,
    var responseMessage: String? = null,
    var error: String? = null
) {
    fun mask(mask: DynamicPII?) {
        if (mask?.type?.contains(com.ixvoza.lib.seclibng.analytics.enums.EventType.NETWORK) == true) url = url.masked(mask)
    }
}
