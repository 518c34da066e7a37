/*
 * Reports registration failures and precise data connection state changes to RegistrationListener
 * instances. Both events are requested only on R or newer, and only if the service is
 * emergency-only when the first listener arrives. A flag records whether they were added, so the
 * last listener removes exactly what was added.
 */
package telephony.monitor

import android.os.Build
import android.telephony.CellIdentity
import android.telephony.PhoneStateListener
import android.telephony.PreciseDataConnectionState
import app.device.DeviceServices
import device.services.TelephonyService
import telephony.cell.CellInfoRecord

class RegistrationObserver(telephonyManager: TelephonyService) : BaseTelephonyObserver(telephonyManager) {
    /**
     * True only between a successful enable and the matching removal. It keeps
     * onLastListenerRemoved from removing flags that were never added here.
     */
    private var registrationFlagsAdded = false

    // region Private Methods
    private fun enableRegistrationEvents() {
        // Below R the events are never requested, so nothing later has to undo them.
        if (DeviceServices.platformInfo.getSdkInt() < Build.VERSION_CODES.R) {
            return
        }

        if (getTelephonyManager().isEmergencyOnly()) {
            addEventFlag(PhoneStateListener.LISTEN_REGISTRATION_FAILURE)
            addEventFlag(PhoneStateListener.LISTEN_PRECISE_DATA_CONNECTION_STATE)
            registrationFlagsAdded = true
        }
    }
    // endregion

    override fun onFirstListenerAdded() {
        enableRegistrationEvents()
    }

    override fun onLastListenerRemoved() {
        if (DeviceServices.platformInfo.getSdkInt() < Build.VERSION_CODES.R) {
            return
        }

        // The flags are removed only if they were added when the first listener arrived.
        if (registrationFlagsAdded) {
            removeEventFlag(PhoneStateListener.LISTEN_REGISTRATION_FAILURE)
            removeEventFlag(PhoneStateListener.LISTEN_PRECISE_DATA_CONNECTION_STATE)
            registrationFlagsAdded = false
        }
    }

    override fun onRegistrationFailed(cid: CellIdentity, chosenPlmn: String, domain: Int,
                                      causeCode: Int, additionalCauseCode: Int) {
        getListeners().forEach { listener ->
            listener as RegistrationListener
            // Built inside the loop, so each listener gets its own record, all built from the same
            // cell identity.
            val cellInfoRecord: CellInfoRecord = CellInfoRecord.buildFromCellIdentity(cid)
            listener.onRegistrationFailed(cellInfoRecord, chosenPlmn, domain, causeCode, additionalCauseCode, getTelephonyManager().getSubscriptionInfo())
        }
    }

    override fun onPreciseDataConnectionStateChanged(dataConnectionState: PreciseDataConnectionState) {
        // Every listener must be a RegistrationListener, since other objects make the cast throw.
        getListeners().forEach { listener ->
            listener as RegistrationListener
            listener.onPreciseDataConnectionStateChanged(dataConnectionState, getTelephonyManager().getSubscriptionInfo())
        }
    }
}
