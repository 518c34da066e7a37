/*
 * Holds one TelephonyDisplayInfo reading along with the realtime timestamp at which the object was
 * created, and writes it as JSON. fromDisplayInfo copies the network type and override type, and
 * reads roaming only on SDK 34 and later, leaving it false otherwise. writeTo writes
 * isDisplayRoaming only at that same level. Equality and hashing cover all four fields, timestamp
 * included, so two readings with the same values taken at different times are not equal.
 */
package app.telephony

import android.telephony.TelephonyDisplayInfo
import app.device.DeviceServices
import app.json.JsonObjectBuilder
import app.json.JsonSerializable
import app.network.SystemInfo

class TelephonyDisplayState(
    private val timestamp: Long = SystemInfo.getRealtimeMs(),
    private val networkType: Int = -1,
    private val overrideNetworkType: Int = -1,
    private val roaming: Boolean = false,
) : JsonSerializable {
    override fun writeTo(message: JsonObjectBuilder) {
        message
            .putLongString("ts", timestamp)
            .putInt("networkType", networkType)
            .putInt("overridingNetworkType", overrideNetworkType)

        // This matches the SDK 34 check in fromDisplayInfo, so the default false is never written
        // as a real roaming value.
        if (DeviceServices.isSdkAtLeast(34)) {
            message.putBoolean("isDisplayRoaming", roaming)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelephonyDisplayState) return false
        if (timestamp != other.timestamp) return false
        if (networkType != other.networkType) return false
        if (overrideNetworkType != other.overrideNetworkType) return false
        return roaming == other.roaming
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + networkType.hashCode()
        result = 31 * result + overrideNetworkType.hashCode()
        result = 31 * result + roaming.hashCode()
        return result
    }

    /**
     * The label differs from the class name and uses the JSON key names for the fields.
     */
    override fun toString(): String =
        "NPTelephonyDisplayInfo(ts=$timestamp, networkType=$networkType, " +
            "overridingNetworkType=$overrideNetworkType, isDisplayRoaming=$roaming)"

    companion object {
        fun fromDisplayInfo(displayInfo: TelephonyDisplayInfo): TelephonyDisplayState {
            val accessors = DeviceServices
            // timestamp keeps its default, so it records when this call runs and is not taken from
            // displayInfo.
            return TelephonyDisplayState(
                networkType = displayInfo.networkType,
                overrideNetworkType = displayInfo.overrideNetworkType,
                roaming = if (accessors.isSdkAtLeast(34)) displayInfo.isRoaming else false,
            )
        }
    }
}
