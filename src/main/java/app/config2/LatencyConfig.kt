package app.config2

import app.core.IxneBexCore
import org.json.JSONObject

/**
 * Configuration for latency measurements
 */
class LatencyConfig : ConfigSection() {
    private var _urls: List<String> = emptyList()
    private var _intervalMinutes = 600
    private var _timeoutSecs = 30
    private var _icmpEnabled = true

    /**
     * Get the URLs to use for latency measurements
     */
    val urls: List<String> get() = _urls

    /**
     * Get the interval in minutes
     */
    val intervalMinutes: Int get() = _intervalMinutes

    /**
     * Get the timeout in seconds
     */
    val timeoutSecs: Int get() = _timeoutSecs

    /**
     * Check if ICMP is enabled
     */
    val icmpEnabled: Boolean get() = _icmpEnabled

    /**
     * Load configuration from JSON
     */
    override fun load(json: JSONObject?) {
        if (json == null) return

        try {
            if (json.has("urls")) {
                val jsonUrls = json.getJSONArray("urls")
                _urls = List(jsonUrls.length()) { jsonUrls.getString(it) }
            }

            if (json.has("trigger.interval.minutes")) {
                _intervalMinutes = json.getInt("trigger.interval.minutes")
            }

            if (json.has("timeout.secs")) {
                _timeoutSecs = json.getInt("timeout.secs")
            }

            if (json.has("icmp.enabled")) {
                _icmpEnabled = json.readBoolean("icmp.enabled")
            }
        } catch (e: Exception) {
            IxneBexCore.logError(e)
        }
    }

    companion object
}
