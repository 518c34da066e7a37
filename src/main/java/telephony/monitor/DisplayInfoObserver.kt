/*
 * Converts each TelephonyDisplayInfo from a TelephonyCallback into TelephonyDisplayState and hands
 * it, with the subscription info, to every DisplayInfoListener. The callback is registered when
 * the first listener arrives and unregistered when the last one leaves.
 */
package telephony.monitor

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import app.core.IxneBexCore
import app.telephony.TelephonyDisplayState
import device.services.TelephonyService

class DisplayInfoObserver(private val telephonyManager: TelephonyService) : BaseObservable() {
    // region Init
    private val callback = DisplayInfoCallback()
    // endregion

    override fun onFirstListenerAdded() {
        // Checked only here. Without the phone state permission and outside emergency-only
        // service, no callback is registered, and listeners get nothing until the count drops to
        // zero and a new first listener arrives.
        if (IxneBexCore.getPermissionChecker().hasPhoneStatePermission() || telephonyManager.isEmergencyOnly()) {
            telephonyManager.registerTelephonyCallback(callback)
        }
    }

    override fun onLastListenerRemoved() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }

    // region TelephonyCallback.DisplayInfoListener
    fun dispatchDisplayInfo(displayInfo: TelephonyDisplayInfo) {
        // Converted once and shared by all listeners.
        val info = TelephonyDisplayState.fromDisplayInfo(displayInfo)
        getListeners().forEach { listener ->
            listener as DisplayInfoListener
            listener.onDisplayInfoChanged(info, telephonyManager.getSubscriptionInfo())
        }
    }

    inner class DisplayInfoCallback : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
        override fun onDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
            dispatchDisplayInfo(displayInfo)
        }
    }
    // endregion
}
