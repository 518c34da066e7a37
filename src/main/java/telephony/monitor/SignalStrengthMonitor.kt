/*
 * Converts signal strength updates into SignalInfo and hands them, with the current network type,
 * to every SignalStrengthListener. Event flag 256 is added on the first listener and removed on
 * the last.
 */
package telephony.monitor

import android.telephony.SignalStrength
import app.core.IxneBexCore
import device.services.TelephonyService
import signal.SignalInfo

class SignalStrengthMonitor(telephonyManager: TelephonyService) :
    BaseTelephonyObserver(telephonyManager) {
    private fun dispatch(signal: SignalInfo) {
        for (listener in listeners) {
            (listener as SignalStrengthListener).onSignalStrength(
                signal,
                telephonyManager.getNetworkType()
            )
        }
    }

    // PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
    override fun onFirstListenerAdded() {
        addEventFlag(256)
    }

    override fun onLastListenerRemoved() {
        removeEventFlag(256)
    }

    override fun onSignalStrengthsChanged2(strength: SignalStrength?) {
        super.onSignalStrengthsChanged2(strength)
        // Any exception here is logged, and the rest of that dispatch is skipped. This includes a
        // null SignalInfo hitting the assertion, or an exception thrown by a listener.
        try {
            val signal = SignalInfo.fromSignalStrength(strength)!!
            dispatch(signal)
        } catch (e: Exception) {
            IxneBexCore.logError(e)
        }
    }
}
