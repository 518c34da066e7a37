/*
 * Reports precise data connection states and network registration failures to RegistrationListener
 * instances on Android 12 and later, each paired with the current network type. A single
 * PreciseDataCallback implements both TelephonyCallback listener interfaces, so one registration
 * feeds both streams.
 */
package telephony.monitor

import android.os.Build
import android.telephony.CellIdentity
import android.telephony.PreciseDataConnectionState
import android.telephony.TelephonyCallback
import androidx.annotation.RequiresApi
import device.services.TelephonyService
import telephony.cell.CellInfoRecord

@RequiresApi(Build.VERSION_CODES.S)
class PreciseDataStateMonitor(val telephonyManager: TelephonyService) :
    BaseObservable() {
    private val callback = PreciseDataCallback()

    override fun onFirstListenerAdded() {
        // The callback is registered only if isEmergencyOnly() returns true at the moment the
        // first listener is added.
        if (telephonyManager.isEmergencyOnly()) telephonyManager.registerTelephonyCallback(callback)
    }

    override fun onLastListenerRemoved() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }

    inner class PreciseDataCallback : TelephonyCallback(),
        TelephonyCallback.PreciseDataConnectionStateListener, TelephonyCallback.RegistrationFailedListener {
        override fun onPreciseDataConnectionStateChanged(state: PreciseDataConnectionState) {
            for (listener in listeners) {
                (listener as RegistrationListener).onPreciseDataState(
                    state,
                    telephonyManager.getNetworkType()
                )
            }
        }

        override fun onRegistrationFailed(
            cellIdentity: CellIdentity,
            chosenPlmn: String,
            domain: Int,
            causeCode: Int,
            additionalCauseCode: Int
        ) {
            // The cell identity is converted once per failure and the same record goes to every
            // listener. The non-null assertion throws if fromIdentity returns null.
            val record = CellInfoRecord.fromIdentity(cellIdentity)
            for (listener in listeners) {
                (listener as RegistrationListener).onRegistrationFailed(
                    record!!,
                    chosenPlmn,
                    domain,
                    causeCode,
                    additionalCauseCode,
                    telephonyManager.getNetworkType()
                )
            }
        }
    }
}
