/*
 * Takes one NetworkRegistrationInfo, keeps it as a fixed set of values and writes those values out
 * as JSON fields. fromRegistrationInfo reads the platform object and uses false or 0 for any field
 * the running SDK level does not offer. It also uses an empty string when the registered PLMN is
 * null. writeTo always writes the common fields but adds the newer ones only at the same SDK
 * levels, 34 and 35, so older devices never emit those placeholder values.
 */
package app.telephony

import android.telephony.NetworkRegistrationInfo
import app.device.DeviceServices
import app.json.JsonObjectBuilder
import app.json.JsonSerializable
import app.network.RegistrationHelper
import telephony.cell.CellInfoRecord

class NetworkRegistrationState(
    private val accessNetworkTechnology: Int,
    private val availableServices: List<Int>,
    private val cellIdentity: CellInfoRecord,
    private val domain: Int,
    private val registeredPlmn: String,
    private val transportType: Int,
    private val networkRegistered: Boolean,
    private val networkRoaming: Boolean,
    private val networkSearching: Boolean,
    private val nonTerrestrialNetwork: Boolean,
    private val rejectCause: Int,
) : JsonSerializable {
    override fun writeTo(message: JsonObjectBuilder) {
        message
            .putInt("accessNetworkTechnology", accessNetworkTechnology)
            .putHashJoined("availableServices", availableServices)
            .putSerializable("cellIdentity", cellIdentity)
            .putInt("domain", domain)
            .putString("registeredPlmn", registeredPlmn)
            .putInt("transportType", transportType)

        val accessors = DeviceServices
        // The registered, roaming and searching flags are written only on SDK 34 and later, the
        // same level at which fromRegistrationInfo reads them.
        if (accessors.isSdkAtLeast(34)) {
            message.putBoolean("isNetworkRegistered", networkRegistered)
            message.putBoolean("isNetworkRoaming", networkRoaming)
            message.putBoolean("isNetworkSearching", networkSearching)
        }

        // Below SDK 35 the non-terrestrial flag and the reject cause are left out entirely rather
        // than written as false and 0.
        if (accessors.isSdkAtLeast(35)) {
            message.putBoolean("isNonTerrestrialNetwork", nonTerrestrialNetwork)
            message.putInt("rejectCause", rejectCause)
        }
    }

    companion object {
        /**
         * Both SDK checks run once here, and writeTo repeats them. The two sets of thresholds must
         * stay the same, or the false and 0 placeholders would show up in the output as if they
         * were real readings.
         */
        fun fromRegistrationInfo(registrationInfo: NetworkRegistrationInfo): NetworkRegistrationState {
            val accessors = DeviceServices
            val splitNetworkState = accessors.isSdkAtLeast(34)
            val nonTerrestrialNetwork = accessors.isSdkAtLeast(35)

            return NetworkRegistrationState(
                accessNetworkTechnology = RegistrationHelper.getAccessTechnology(registrationInfo),
                availableServices = registrationInfo.getAvailableServices(),
                cellIdentity = CellInfoRecord.buildFromCellIdentity(registrationInfo.getCellIdentity()),
                domain = registrationInfo.getDomain(),
                registeredPlmn = registrationInfo.getRegisteredPlmn() ?: "",
                transportType = registrationInfo.getTransportType(),
                networkRegistered = if (splitNetworkState) registrationInfo.isNetworkRegistered() else false,
                networkRoaming = if (splitNetworkState) registrationInfo.isNetworkRoaming() else false,
                networkSearching = if (splitNetworkState) registrationInfo.isNetworkSearching() else false,
                nonTerrestrialNetwork = if (nonTerrestrialNetwork) registrationInfo.isNonTerrestrialNetwork() else false,
                rejectCause = if (nonTerrestrialNetwork) registrationInfo.getRejectCause() else 0,
            )
        }
    }
}
