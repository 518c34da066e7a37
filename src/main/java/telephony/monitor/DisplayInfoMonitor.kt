package telephony.monitor

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyDisplayInfo
import app.core.IxneBexCore
import app.device.DeviceServices
import app.telephony.TelephonyDisplayState
import device.services.TelephonyService

/**
 * Listens for display info changes. NOTE: requires SDK R or higher and either READ_PHONE_STATE permission
 * or an emergency call only device.
 */
internal class DisplayInfoMonitor(telephonyManager: TelephonyService) : BaseTelephonyObserver<DisplayInfoListener>(telephonyManager) {
    private fun notifyDisplayInfo(displayInfo: TelephonyDisplayInfo) {
        for (listener in listeners) {
            // The display info is converted once per listener, and each listener gets its own
            // TelephonyDisplayState.
            listener.onDisplayInfo(TelephonyDisplayState.from(displayInfo), telephonyManager.networkType)
        }
    }

    private var displayInfoFlagAdded = false

    override fun onFirstListenerAdded() {
        // The flag is added only on SDK R or later and with phone-state permission or an
        // emergency-only device.
        if (DeviceServices.sdkLevel >= Build.VERSION_CODES.R && (IxneBexCore.permissionChecker.canReadPhoneState() || telephonyManager.isEmergencyOnly)) {
            addEventFlag(PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
            displayInfoFlagAdded = true
        }
    }

    override fun onLastListenerRemoved() {
        // Removes the flag only if onFirstListenerAdded added it.
        if (displayInfoFlagAdded) {
            displayInfoFlagAdded = false
            removeEventFlag(PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
        }
    }

    override fun onDisplayInfoChanged2(telephonyDisplayInfo: TelephonyDisplayInfo) {
        notifyDisplayInfo(telephonyDisplayInfo)
    }
}
