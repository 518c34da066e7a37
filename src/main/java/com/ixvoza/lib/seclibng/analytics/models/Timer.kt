/*
 * Pairs a purpose with a start time; duration divides the elapsed difference by 1000.0, returning
 * a Double.
 */
package com.ixvoza.lib.seclibng.analytics.models

data class Timer(val purpose: String, val startTime: Long) {
    fun duration(endTime: Long) = (endTime.minus(startTime)).div(1000.0)
}
