/*
 * Holds a mutable time, an event string and an id defaulting to 0.
 */
package com.ixvoza.lib.seclibng.analytics.models

internal data class Record(
    var time: Long,
    val event: String,
    val id: Long = 0
)
