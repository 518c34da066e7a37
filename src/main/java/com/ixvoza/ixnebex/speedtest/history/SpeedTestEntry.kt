package com.ixvoza.ixnebex.speedtest.history

import org.json.JSONObject

/**
 * One finished speed test as kept in the history. Throughputs are in kbit/s, ping in ms.
 */
class SpeedTestEntry(
    private val time: Long,
    /** "wlan" or "mobile". */
    private val network: String,
    /** TelephonyManager network type of a mobile test, 0 otherwise. */
    private val networkType: Int,
    /** Operator name or Wi-Fi SSID. */
    private val networkProvider: String,
    /** Network type name, e.g. "LTE" or "WIFI". */
    private val networkDetail: String,
    private val pingMin: Double,
    private val downlinkThroughput: Int,
    private val uplinkThroughput: Int,
    private val latitude: Double,
    private val longitude: Double,
) {
    fun getTime(): Long = time
    fun getNetwork(): String = network
    fun getNetworkType(): Int = networkType
    fun getNetworkProvider(): String = networkProvider
    fun getNetworkDetail(): String = networkDetail
    fun getPingMin(): Double = pingMin
    fun getDownlinkThroughput(): Int = downlinkThroughput
    fun getUplinkThroughput(): Int = uplinkThroughput
    fun getSpeedDownlink(): Float = downlinkThroughput.toFloat()
    fun getSpeedUplink(): Float = uplinkThroughput.toFloat()
    fun getLatitude(): Double = latitude
    fun getLongitude(): Double = longitude

    fun toJson(): JSONObject = JSONObject()
        .put("time", time).put("network", network).put("networkType", networkType)
        .put("provider", networkProvider).put("detail", networkDetail).put("pingMin", pingMin)
        .put("dl", downlinkThroughput).put("ul", uplinkThroughput).put("lat", latitude).put("lon", longitude)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): SpeedTestEntry = SpeedTestEntry(
            json.optLong("time"), json.optString("network"), json.optInt("networkType"),
            json.optString("provider"), json.optString("detail"), json.optDouble("pingMin", 0.0),
            json.optInt("dl"), json.optInt("ul"), json.optDouble("lat", 0.0), json.optDouble("lon", 0.0),
        )
    }
}
