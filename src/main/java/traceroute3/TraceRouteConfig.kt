/*
 * Holds the mutable settings for one traceroute run, plus a library version fixed at construction.
 * reset() restores the same defaults the constructor declares, isValid() decides whether a run may
 * start, and writeTo() serializes the settings into a JSON message builder. equals, hashCode and
 * toString cover all eight properties, so two configs are equal only when the version and every
 * setting match.
 */
package traceroute3

import app.json.JsonObjectBuilder
import app.json.JsonSerializable

class TraceRouteConfig(
    private val libVersion: String,
    var target: String = "",
    var targetIps: List<String> = emptyList(),
    var timeoutSeconds: Int = 30,
    var hopTimeoutSeconds: Int = 3,
    var maxHops: Int = 30,
    var dnsLookupEnabled: Boolean = false,
    var ipv6Enabled: Boolean = false,
) : JsonSerializable {

    /**
     * Puts every mutable property back to its constructor default; libVersion is a val and keeps
     * its value.
     */
    fun reset() {
        target = ""
        targetIps = emptyList()
        timeoutSeconds = 30
        hopTimeoutSeconds = 3
        maxHops = 30
        dnsLookupEnabled = false
        ipv6Enabled = false
    }

    /**
     * Needs a non-blank target and positive limits, and the per-hop timeout must be strictly below
     * the overall timeout: 3 and 30 pass, while 5 and 5 fail.
     */
    fun isValid(): Boolean {
        return target.isNotBlank()
                && timeoutSeconds > 0
                && hopTimeoutSeconds > 0
                && hopTimeoutSeconds < timeoutSeconds
                && maxHops > 0
    }

    /**
     * Writes seven keys, version first, through chained builder calls; targetIps is not among
     * them.
     */
    override fun writeTo(message: JsonObjectBuilder) {
        message.putString(J_LIB_VER, libVersion)
            .putString(J_TGT, target)
            .putInt(J_MAX_HOPS, maxHops)
            .putInt(J_TIMEOUT, timeoutSeconds)
            .putInt(J_HOP_TIMEOUT, hopTimeoutSeconds)
            .putBoolean(J_DNS_LOOKUP, dnsLookupEnabled)
            .putBoolean(J_IPV6, ipv6Enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraceRouteConfig) return false

        if (libVersion != other.libVersion) return false
        if (target != other.target) return false
        if (targetIps != other.targetIps) return false
        if (timeoutSeconds != other.timeoutSeconds) return false
        if (hopTimeoutSeconds != other.hopTimeoutSeconds) return false
        if (maxHops != other.maxHops) return false
        if (dnsLookupEnabled != other.dnsLookupEnabled) return false
        return ipv6Enabled == other.ipv6Enabled
    }

    override fun hashCode(): Int {
        var result = libVersion.hashCode()
        // Uses the usual 31-multiplier chain in declaration order; Int fields are added directly
        // and Booleans go through hashCode().
        result = 31 * result + target.hashCode()
        result = 31 * result + targetIps.hashCode()
        result = 31 * result + timeoutSeconds
        result = 31 * result + hopTimeoutSeconds
        result = 31 * result + maxHops
        result = 31 * result + dnsLookupEnabled.hashCode()
        result = 31 * result + ipv6Enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "TraceRouteConfig(libVersion=$libVersion, target=$target, targetIps=$targetIps, timeoutSeconds=$timeoutSeconds, hopTimeoutSeconds=$hopTimeoutSeconds, maxHops=$maxHops, dnsLookupEnabled=$dnsLookupEnabled, ipv6Enabled=$ipv6Enabled)"
    }

    private companion object {
        private const val J_LIB_VER = "trLibVer"
        private const val J_TGT = "target"
        private const val J_TIMEOUT = "timeout"
        private const val J_HOP_TIMEOUT = "hopTimeout"
        private const val J_MAX_HOPS = "maxHops"
        private const val J_DNS_LOOKUP = "dnsLookup"
        private const val J_IPV6 = "ipV6"
    }
}
