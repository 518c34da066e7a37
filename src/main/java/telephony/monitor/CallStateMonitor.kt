/*
 * Forwards call state and call disconnect causes from platform telephony callbacks to registered
 * listeners, tagging each event with the service's network type. The callbacks are registered when
 * the first listener arrives and removed when the last one leaves, so nothing is received while
 * there are no listeners.
 */
package telephony.monitor

import android.telephony.TelephonyCallback
import android.telephony.ims.ImsReasonInfo
import app.core.IxneBexCore
import device.services.TelephonyService

/**
 * Listens for the call state when the phone state may be read, and for call disconnect causes when the device
 * is an emergency call only device.
 */
internal class CallStateMonitor(telephonyManager: TelephonyService) : BaseTelephonyObserver<CallStateListener>(telephonyManager) {
    private val callStateListener = CallStateCallback()
    private val disconnectListener = CallDisconnectListener()
    override fun onFirstListenerAdded() {
        // Call state is registered only with phone-state permission, and disconnect causes only on
        // an emergency-only device, so either, both or neither callback may be active.
        if (IxneBexCore.permissionChecker.canReadPhoneState())
            telephonyManager.registerTelephonyCallback(callStateListener)
        if (telephonyManager.isEmergencyOnly)
            telephonyManager.registerTelephonyCallback(disconnectListener)
    }

    override fun onLastListenerRemoved() {
        // Both callbacks are unregistered, whichever of them were registered.
        telephonyManager.unregisterTelephonyCallback(callStateListener)
        telephonyManager.unregisterTelephonyCallback(disconnectListener)
    }

    inner class CallDisconnectListener : TelephonyCallback(), TelephonyCallback.CallDisconnectCauseListener, TelephonyCallback.ImsCallDisconnectCauseListener {
        override fun onCallDisconnectCauseChanged(disconnectCause: Int, preciseDisconnectCause: Int) {
            // Each cause change, regular or IMS, is passed to every current listener.
            for (listener in listeners)
                listener.onCallDisconnect(disconnectCause, preciseDisconnectCause, telephonyManager.networkType)
        }

        override fun onImsCallDisconnectCauseChanged(imsReasonInfo: ImsReasonInfo) {
            for (listener in listeners)
                listener.onImsCallDisconnect(imsReasonInfo, telephonyManager.networkType)
        }
    }

    inner class CallStateCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            for (listener in listeners)
                // The second argument is always null here.
                listener.onCallState(state, null, telephonyManager.networkType)
        }
    }
}
