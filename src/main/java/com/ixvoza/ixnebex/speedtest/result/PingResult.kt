package com.ixvoza.ixnebex.speedtest.result

/** Round-trip times in milliseconds of the answered pings. */
class PingResult(private val delaysMillis: List<Double>) : TaskResult() {
    /** The shortest round trip, or null when no ping was answered. */
    fun getMinDelayMillis(): Double? = delaysMillis.minOrNull()
}
