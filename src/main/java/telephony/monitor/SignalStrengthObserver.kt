/*
 * Turns each SignalStrength from a TelephonyCallback into SignalInfo and passes it, with the
 * subscription info, to every SignalStrengthListener. The callback stays registered while at least
 * one listener is attached.
 */
package telephony.monitor

import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import device.services.TelephonyService
import signal.SignalInfo

class SignalStrengthObserver(telephonyManager: TelephonyService) : BaseTelephonyObserver(telephonyManager) {
    /**
     * This callback carries the updates. No inherited event flags are added.
     */
    private val callback = SignalStrengthCallback()

    fun dispatchSignalStrength(signalStrength: SignalStrength) {
        // Converted once before the loop and shared by all listeners.
        val ss = SignalInfo.fromSignalStrength(signalStrength)
        getListeners().forEach { listener ->
            listener as SignalStrengthListener
            listener.onSignalStrengthChanged(ss!!, getTelephonyManager().getSubscriptionInfo())
        }
    }

    override fun onFirstListenerAdded() {
        getTelephonyManager().registerTelephonyCallback(callback)
    }

    override fun onLastListenerRemoved() {
        getTelephonyManager().unregisterTelephonyCallback(callback)
    }

    inner class SignalStrengthCallback : TelephonyCallback(), TelephonyCallback.SignalStrengthsListener {
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            dispatchSignalStrength(signalStrength)
        }
    }
}
