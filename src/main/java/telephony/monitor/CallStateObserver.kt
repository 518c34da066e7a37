package telephony.monitor

import android.os.Build
import android.telephony.PhoneStateListener
import app.device.DeviceServices
import device.services.TelephonyService

class CallStateObserver(telephonyManager: TelephonyService) : BaseTelephonyObserver(telephonyManager) {
    private fun dispatchCallState(state: Int, incomingNumber: String?) {
        getListeners().forEach { listener ->
            listener as CallStateListener
            listener.onCallStateChanged(state, incomingNumber, getTelephonyManager().getSubscriptionInfo())
        }
    }

    override fun onFirstListenerAdded() {
        // Call state is always requested. The two disconnect-cause events below are requested only
        // on R or newer when the device is emergency-only.
        addEventFlag(PhoneStateListener.LISTEN_CALL_STATE)

        // onLastListenerRemoved removes them on R or newer even if this condition no longer holds.
        if (DeviceServices.platformInfo.getSdkInt() >= Build.VERSION_CODES.R && getTelephonyManager().isEmergencyOnly()) {
            // Call disconnect cause and IMS call disconnect cause events.
            addEventFlag(33554432)
            addEventFlag(134217728)
        }
    }

    override fun onLastListenerRemoved() {
        removeEventFlag(PhoneStateListener.LISTEN_CALL_STATE)

        // The extra flags are removed on R or newer whether or not the device is still
        // emergency-only.
        if (DeviceServices.platformInfo.getSdkInt() >= Build.VERSION_CODES.R) {
            removeEventFlag(33554432)
            removeEventFlag(134217728)
        }
    }

    override fun onCallDisconnectCauseChanged(disconnectCause: Int, preciseDisconnectCause: Int) {
        getListeners().forEach { listener ->
            listener as CallStateListener
            listener.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause, getTelephonyManager().getSubscriptionInfo())
        }
    }

    /**
     * phoneNumber may be null and is passed on unchanged.
     */
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        dispatchCallState(state, phoneNumber)
    }
}
