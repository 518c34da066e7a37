package com.ixvoza.react.ixnebex

import bk.c_2
import java.io.Serializable

/**
 * Record of one speed test result. Each serialized key equals its property name, so a property can
 * be renamed without changing its key only if the annotation string stays the same.
 */
data class CachedSpeedTest(
    @c_2("ulThroughput")
    var ulThroughput: Int = 0,
    @c_2("dlThroughput")
    var dlThroughput: Int = 0,
    @c_2("icmpResult")
    var icmpResult: Double = 0.0,
    @c_2("httpPing")
    var httpPing: Double = 0.0,
    @c_2("timeStamp")
    var timeStamp: Long = 0L,
    @c_2("networkType")
    var networkType: String = "",
    @c_2("subNetworkType")
    var subNetworkType: Int = 0,
    @c_2("minPing")
    var minPing: Double = 0.0,
    @c_2("hasLocation")
    var hasLocation: Boolean = false,
    @c_2("latitude")
    var latitude: Double = 0.0,
    @c_2("longitude")
    var longitude: Double = 0.0,
    @c_2("websiteLoadingTimeSeconds")
    var websiteLoadingTimeSeconds: Double = 0.0,
    @c_2("throughputCalculationMethod")
    var throughputCalculationMethod: String = "",
    @c_2("networkProvider")
    var networkProvider: String = "",
) : Serializable
