/*
 * A serializable record of one speed test's results: upload and download throughput, ping values,
 * network type and provider, optional location, and website load time. Each Gson key matches its
 * property name, and every property has a default, so a field missing from the JSON keeps its
 * zero, false or empty value.
 */
package com.ixvoza.react.ixnebex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CachedSpeedTest(
    @SerializedName("ulThroughput")
    var ulThroughput: Int = 0,
    @SerializedName("dlThroughput")
    var dlThroughput: Int = 0,
    @SerializedName("icmpResult")
    var icmpResult: Double = 0.0,
    @SerializedName("httpPing")
    var httpPing: Double = 0.0,
    @SerializedName("timeStamp")
    var timeStamp: Long = 0L,
    @SerializedName("networkType")
    var networkType: String = "",
    @SerializedName("subNetworkType")
    var subNetworkType: Int = 0,
    @SerializedName("minPing")
    var minPing: Double = 0.0,
    @SerializedName("hasLocation")
    var hasLocation: Boolean = false,
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("websiteLoadingTimeSeconds")
    var websiteLoadingTimeSeconds: Double = 0.0,
    @SerializedName("throughputCalculationMethod")
    var throughputCalculationMethod: String = "",
    @SerializedName("networkProvider")
    var networkProvider: String = "",
) : Serializable
