package app.device2

import android.bluetooth.BluetoothAdapter
import app.core.IxneBexCore
import app.json.JsonObjectBuilder
import app.json.JsonSerializable

class SmartWatchDetector {
    /**
     * Matched against the lowercased name as a substring, so any name merely containing "watch"
     * qualifies.
     */
    private val watchNamePattern = Regex(
        "am(azfit|bit)|f(enix|o(rerunner|ssil sport))|g(alaxy fit|ear (fit|s|2|3))|h(onor band|uawei band)|mi (band|smart)|p(ebble|olar (a|m))|q (explorist|marshal|venture)|watch"
    )

    /**
     * Checks bonded devices for ones that appear to be smart watches.
     */
    fun findBondedWatches(): List<AbstractNamedDevice> {
        val results = mutableListOf<AbstractNamedDevice>()

        // Without permission the list comes back empty and the Bluetooth adapter is never read.
        if (!IxneBexCore.getPermissionChecker().hasBluetoothPermission()) {
            return results
        }

        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return results
        val bondedDevices = adapter.bondedDevices
        if (bondedDevices.isNullOrEmpty()) {
            return results
        }

        for (device in bondedDevices) {
            if (matchesWatchName(device.name ?: continue)) {
                // Every match builds an equal instance with the default name, so the contains
                // check keeps at most one entry.
                val matchedDevice = BondedSmartWatchDevice()

                // Avoid duplicates
                if (!results.contains(matchedDevice)) {
                    results.add(matchedDevice)
                }
            }
        }

        return results
    }

    /**
     * Checks if a device name matches known smart watch patterns.
     * The name is lowercased before matching.
     *
     * @param deviceName The Bluetooth device name to check
     * @return true if the name matches a known smart watch pattern, false otherwise
     */
    fun matchesWatchName(deviceName: String): Boolean {
        val normalizedName = deviceName.lowercase()
        return watchNamePattern.containsMatchIn(normalizedName)
    }

    /**
     * Abstract base class for named devices.
     */
    abstract class AbstractNamedDevice : JsonSerializable {
        abstract val name: String

        /**
         * Only the name field is written.
         */
        override fun writeTo(message: JsonObjectBuilder) {
            message.putString("name", name)
        }
    }

    data class BondedSmartWatchDevice(
        override val name: String = "smartWatch"
    ) : AbstractNamedDevice()
}
